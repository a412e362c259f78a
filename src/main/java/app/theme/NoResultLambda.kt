/*
 * Function object whose invocation always yields null, whatever it receives.
 */
package app.theme

object NoResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

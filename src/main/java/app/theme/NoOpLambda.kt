/*
 * Function object that accepts any argument and always returns null.
 */
package app.theme

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

/*
 * Function object that ignores its argument and always returns null.
 */
package app.theme

object DiscardingLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

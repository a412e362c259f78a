/*
 * Wraps any action as a callable object that just runs it.
 */
package app.screens

class CallbackLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}

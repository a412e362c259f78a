/*
 * Wraps a no-argument click handler and calls it unchanged on each invocation.
 */
package app.player

class DelegatingCallback(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}

/*
 * Holds a no-argument click handler and calls it directly each time it is invoked.
 */
package app.player

class PassThroughCallback(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}

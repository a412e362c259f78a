/*
 * Calls stop on the view model whenever it is invoked.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelStopAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.stop()
    }
}

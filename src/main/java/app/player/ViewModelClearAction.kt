/*
 * Forwards each call to the view model's stop, with no arguments and no result.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelClearAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.stop()
    }
}

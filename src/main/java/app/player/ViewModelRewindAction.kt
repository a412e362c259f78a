/*
 * Calls the view model's refresh each time, with no arguments.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelRewindAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}

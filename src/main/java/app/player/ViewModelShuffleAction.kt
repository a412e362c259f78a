/*
 * Forwards each invocation to the view model's stop, returning Unit.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelShuffleAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.stop()
    }
}

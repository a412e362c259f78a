/*
 * Invokes refresh on the captured view model, once per call.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelRestartAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}

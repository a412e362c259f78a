/*
 * Forwards the call straight to the view model's refresh and returns Unit.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelRefreshAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}

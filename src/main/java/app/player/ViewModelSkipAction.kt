/*
 * Runs next on the captured view model on every invoke.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelSkipAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.next()
    }
}

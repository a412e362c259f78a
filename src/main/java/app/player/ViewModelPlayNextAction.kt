/*
 * Each invocation calls the view model's next. It takes no input.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelPlayNextAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.next()
    }
}

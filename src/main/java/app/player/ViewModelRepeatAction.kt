/*
 * Each call runs the view model's next, taking no input.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ViewModelRepeatAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.next()
    }
}

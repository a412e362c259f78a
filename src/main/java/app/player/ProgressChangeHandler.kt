/*
 * Stores each slider value for the UI, then passes its truncated integer (42.7 becomes 42) through
 * toPosition to setPosition.
 */
package app.player

import androidx.compose.runtime.MutableState

class ProgressChangeHandler(
    private val viewModel: PlayerViewModel,
    private val progressState: MutableState<Float>
) : (Float) -> Unit{
    override fun invoke(it: Float) {
        progressState.value = it
        viewModel.setPosition(PlayerViewModel.toPosition(it.toInt()))
    }
}

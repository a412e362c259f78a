/*
 * Same steps as ProgressCommitAction: tracking stops only when the captured wasScrolling is false,
 * then it seeks to the truncated stored progress.
 */
package app.player

import androidx.compose.runtime.MutableState

class SeekOnReleaseAction(
    private val wasScrolling: Boolean,
    private val viewModel: PlayerViewModel,
    private val progressState: MutableState<Float>
) : () -> Unit{
    override fun invoke() {
        if (!wasScrolling) viewModel.stopProgressTracking()
        viewModel.seekTo(progressState.value.toInt())
    }
}

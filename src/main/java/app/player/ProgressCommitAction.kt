/*
 * On release, ends progress tracking unless wasScrolling was true when built, then seeks to the
 * stored progress truncated to an integer.
 */
package app.player

import androidx.compose.runtime.MutableState

class ProgressCommitAction(
    private val wasScrolling: Boolean,
    private val viewModel: PlayerViewModel,
    private val progressState: MutableState<Float>
) : () -> Unit{
    override fun invoke() {
        if (!wasScrolling) viewModel.stopProgressTracking()
        viewModel.seekTo(progressState.value.toInt())
    }
}

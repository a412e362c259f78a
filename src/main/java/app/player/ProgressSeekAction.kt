/*
 * Seeks to the slider value truncated to Int. It calls next first when isPlaying, which was
 * captured at construction, was false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ProgressSeekAction(
    private val isPlaying: Boolean,
    private val viewModel: PlayerViewModel,
    private val sliderState: MutableState<Float>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!isPlaying) {
            viewModel.next()
        }
        // The slider is read at invoke time, so 95.7f seeks to 95.
        viewModel.seekTo(sliderState.value.toInt())
    }
}

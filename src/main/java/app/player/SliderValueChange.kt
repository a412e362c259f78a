/*
 * Writes the raw value into the slider state, then sets the view model position from its Int part.
 * For example, 7.99f gives toPosition(7).
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SliderValueChange(
    private val viewModel: PlayerViewModel,
    private val sliderState: MutableState<Float>
) : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(value: Float) {
        sliderState.value = value
        viewModel.setPosition(PlayerViewModel.toPosition(value.toInt()))
    }
}

/*
 * Keeps the offset of a split pane's first pane in an Animatable and moves it in two ways. onDrag
 * handles direct drags. nestedScrollConnection takes vertical scroll from the inner content,
 * either before or after that content scrolls. Both paths go through moveBy, which clamps the
 * offset to minOffset..0 and snaps the Animatable in the given coroutine scope. rememberSplitState
 * builds one SplitState per composition and restores it after the activity is recreated.
 */
package ui.splitpane

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Offset of the first pane, from minOffset (first pane pushed fully out, set by SplitPane's layout
 * to minus its size) up to 0 (fully shown). initialPositionOverride is the starting minOffset.
 */
@Stable
class SplitState(
  private val coroutineScope: CoroutineScope,
  initialPosition: Float = 0f,
  initialPositionOverride: Float = 0f
) {
  /**
   * Held as Compose state so the layout can update it after measuring. moveBy reads it on every
   * move, and it must not be above 0, or coerceIn throws.
   */
  val minOffset = mutableFloatStateOf(initialPositionOverride)
  val offsetAnimatable = Animatable(initialPosition)

  fun currentOffset(): Float = offsetAnimatable.value

  fun onDrag(delta: Float) {
    moveBy(delta)
  }

  /** Moves by delta within minOffset..0 and returns the part of delta that was used. */
  private fun moveBy(delta: Float): Float {
    val from = currentOffset()
    // For example, at -50 with minOffset -100, a delta of -80 clamps to -100.
    val to = (from + delta).coerceIn(minOffset.value, 0f)
    // Undispatched, so an uncontended snap is done before this returns.
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { offsetAnimatable.snapTo(to) }
    // In that example this returns -50, the part of the scroll the pane took; the rest is left for
    // the inner content.
    return to - from
  }

  /** A vertical scroll inside the panes first collapses the first pane, and expands it once the inner content is back at its top. */
  val nestedScrollConnection = object : NestedScrollConnection {
    // Upward scroll (negative y) is taken by the pane before the content scrolls, so the pane
    // collapses first.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
      if (available.y < 0) Offset(0f, moveBy(available.y)) else Offset.Zero

    // Downward scroll arrives here only as what the content left over, which happens once the
    // content is at its top; the pane then expands by that amount.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
      if (available.y > 0) Offset(0f, moveBy(available.y)) else Offset.Zero
  }
}

/** A SplitState that survives configuration changes and process death, saved as [offset, minOffset]. */
@Composable
fun rememberSplitState(): SplitState {
  val scope = rememberCoroutineScope()
  // StateRestorer is given the same scope that a SplitState's constructor needs.
  return rememberSaveable(saver = Saver(StateSaver.instance, StateRestorer(scope))) {
    SplitState(coroutineScope = scope)
  }
}

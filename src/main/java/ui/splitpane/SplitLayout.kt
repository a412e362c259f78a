/*
 * Lays out two panes one after the other along a single axis, sliding both by a drag-controlled
 * offset held in SplitState. Drag deltas and nested-scroll events go to the state. While placing,
 * the first pane's measured size is written back as the state's lower offset bound, so the offset
 * runs from minus that size to zero.
 */
package ui.splitpane

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Composable
fun SplitPane(
  modifier: Modifier = Modifier,
  state: SplitState,
  orientation: Orientation,
  first: @Composable () -> Unit,
  second: @Composable () -> Unit
) {
  // Each pane sits in its own Box, so the layout always gets exactly two measurables: index 0 for
  // first and index 1 for second, whatever the lambdas emit.
  Layout(
    content = {
      Box {
        first()
      }
      Box {
        second()
      }
    },
    modifier = modifier
      .draggable(
        orientation = orientation,
        state = rememberDraggableState(
          remember(state) { { delta: Float -> state.onDrag(delta) } }
        )
      )
      .nestedScroll(state.nestedScrollConnection)
  ) { measurables, constraints ->
    val availableWidth = constraints.maxWidth
    val availableHeight = constraints.maxHeight

    // Both panes are measured while placing: the first pane's size sets the
    // lower offset bound, and the second pane is placed right after it.
    when (orientation) {
      Orientation.Horizontal -> {
        layout(availableWidth, availableHeight) {
          // With unbounded width the first pane takes its full natural width, which may exceed the
          // viewport; the offset then slides part of it out of view.
          val first = measurables[0].measure(
            constraints.copy(maxWidth = Constraints.Infinity)
          )

          first.place(
            x = state.currentOffset().roundToInt(),
            y = 0
          )

          // For a first pane 300 px wide, minOffset becomes -300 and the animatable is clamped to
          // -300..0, so at -300 the first pane is fully off-screen and the second starts at x = 0.
          state.minOffset.value = -first.width.toFloat()
          state.offsetAnimatable.updateBounds(
            -first.width.toFloat(),
            0f
          )

          val second = measurables[1].measure(
            constraints.copy(maxWidth = availableWidth)
          )

          // With offset -120 and a first pane 300 wide, the second pane starts at x = 180, right
          // after the first.
          second.place(
            x = state.currentOffset().roundToInt() + first.width,
            y = 0
          )
        }
      }
      Orientation.Vertical -> {
        layout(availableWidth, availableHeight) {
          val first = measurables[0].measure(
            constraints.copy(maxHeight = Constraints.Infinity)
          )

          first.place(
            x = 0,
            y = state.currentOffset().roundToInt()
          )

          // These are the same bounds as in the horizontal case, taken from the height instead.
          state.minOffset.value = -first.height.toFloat()
          state.offsetAnimatable.updateBounds(
            -first.height.toFloat(),
            0f
          )

          val second = measurables[1].measure(
            constraints.copy(maxHeight = availableHeight)
          )

          second.place(
            x = 0,
            y = state.currentOffset().roundToInt() + first.height
          )
        }
      }
    }
  }
}

@Composable
fun SplitPaneStateful(
  modifier: Modifier = Modifier,
  state: SplitState,
  first: @Composable () -> Unit = {},
  second: @Composable () -> Unit = {}
) {
  // This wrapper always uses the vertical orientation.
  SplitPane(
    modifier = modifier,
    state = state,
    orientation = Orientation.Vertical,
    first = first,
    second = second
  )
}

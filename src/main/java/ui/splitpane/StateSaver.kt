/*
 * Saves a SplitState as a two-item list, current offset then minOffset, in the order StateRestorer
 * reads back.
 */
package ui.splitpane

import androidx.compose.runtime.saveable.SaverScope

class StateSaver : Function2<SaverScope, SplitState, List<Float>> {

  override fun invoke(scope: SaverScope, value: SplitState): List<Float> {
    return listOf(
      value.currentOffset(),
      value.minOffset.value
    )
  }

  companion object {
    val instance = StateSaver()
  }
}

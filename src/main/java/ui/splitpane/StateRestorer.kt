/*
 * Rebuilds a SplitState from a saved list, passing index 0 as the initial position and index 1 as
 * the override, so the list needs two entries.
 */
package ui.splitpane

import kotlinx.coroutines.CoroutineScope

class StateRestorer(private val spec: CoroutineScope) :
  Function1<List<Float>, SplitState?> {

  override fun invoke(value: List<Float>): SplitState? {
    return SplitState(
      coroutineScope = spec,
      initialPosition = value[0],
      initialPositionOverride = value[1]
    )
  }
}

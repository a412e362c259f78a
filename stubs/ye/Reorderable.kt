// Stands for obfuscated org.burnoutcrew.reorderable names (ItemPosition, e = ItemPosition(..), i_2, ReorderableItem).
package ye

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ReorderableState

typealias ItemPosition = org.burnoutcrew.reorderable.ItemPosition
typealias i_2 = org.burnoutcrew.reorderable.ReorderableLazyListState

fun e(index: Int, key: Any?): ItemPosition = ItemPosition(index, key)

/** LazyItemScope.ReorderableItem called with a Composer and its $changed/$default flags. */
fun ReorderableItem(
    scope: LazyItemScope,
    state: ReorderableState<*>,
    key: Any?,
    modifier: Modifier?,
    index: Int?,
    orientationLocked: Boolean,
    content: Function4<BoxScope, Boolean, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    default: Int
) = ReorderableItemCall.call(scope, state, key, modifier, index, orientationLocked, content, composer, changed, default)

package app.theme

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.ItemDivider

/**
 * 列表中每一项的内容：显示 [ThemeOption]，随后绘制 [ItemDivider]。
 * 捕获 [items]、[tag] 和 [onItemClick]。
 */
internal class LazyItemContent(
    private val items: List<ItemModel>,
    private val tag: String,
    private val onItemClick: (ItemModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 is the item index and must be within items, otherwise the list lookup throws.
        val item = items[p2]
        // The click lambda is remembered per onItemClick and item, so recompositions reuse it
        // until either changes.
        ThemeOption(
            selectedTheme = tag,
            scheme = item,
            onClick = remember(onItemClick, item) { { onItemClick(item) } },
        )
        // A divider follows every item, including the last.
        ItemDivider()
    }
}

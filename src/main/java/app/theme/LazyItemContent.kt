package app.theme

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.ItemDivider

/**
 * The content of each list item: shows [ThemeOption], then draws [ItemDivider].
 * Captures [items], [tag] and [onItemClick].
 */
internal class LazyItemContent(
    private val items: List<ItemModel>,
    private val tag: String,
    private val onItemClick: (ItemModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise the list lookup throws.
        val item = items[index]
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

/*
 * Draws one lazy-list row: a ThemeOption for the item at that index, compared against the current
 * label, then a separator. Tapping it sends the item's name to onClick. An index outside items
 * throws before anything is drawn.
 */
package app.theme

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.common.ItemSeparator

class SelectableListItem(
    val items: List<ItemModel>,
    val label: String,
    val onClick: (String) -> Unit,
    val rowFlags: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ThemeOption(
            selectedTheme = label,
            scheme = item,
            onClick = {
                onClick(item.name)
            }
        )
        ItemSeparator()
    }
}

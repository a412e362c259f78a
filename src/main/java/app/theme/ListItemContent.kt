/*
 * Renders the list row at a given index as a ThemeOption for that item, compared against the
 * current label, followed by a separator line. Tapping the option passes that item's name to
 * onClick. An index outside items throws before anything is drawn.
 */
package app.theme

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.common.ItemSeparator

class ListItemContent(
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

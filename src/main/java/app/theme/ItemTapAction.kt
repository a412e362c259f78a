/*
 * Tap callback that passes the bound item's name to onClick.
 */
package app.theme

class ItemTapAction(
    val onClick: (String) -> Unit,
    val item: ItemModel,
) : () -> Unit {
    override fun invoke() {
        onClick(item.name)
    }
}

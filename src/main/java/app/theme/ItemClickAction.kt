/*
 * Click callback that passes the bound item's name to onClick.
 */
package app.theme

class ItemClickAction(
    val onClick: (String) -> Unit,
    val item: ItemModel,
) : () -> Unit {
    override fun invoke() {
        onClick(item.name)
    }
}

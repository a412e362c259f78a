/*
 * Select callback that passes the bound item's name to onClick.
 */
package app.theme

class ItemSelectAction(
    val onClick: (String) -> Unit,
    val item: ItemModel,
) : () -> Unit {
    override fun invoke() {
        onClick(item.name)
    }
}

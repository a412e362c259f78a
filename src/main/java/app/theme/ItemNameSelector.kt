/*
 * Function object that returns the name of the given item.
 */
package app.theme

object ItemNameSelector : (ItemModel) -> String {
    override fun invoke(item: ItemModel): String {
        return item.name
    }
}

/*
 * Function object that returns the given item's name as its text.
 */
package app.theme

object ItemTextSelector : (ItemModel) -> String {
    override fun invoke(item: ItemModel): String {
        return item.name
    }
}

/*
 * Returns the mapper's string for the item at an index; an out-of-range index throws.
 */
package app.theme

class IndexedItemAccess(
    val items: List<ItemModel>,
    val mapper: (ItemModel) -> String,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

/*
 * Returns the mapper's result for the item at an index; an out-of-range index throws.
 */
package app.theme

class IndexedItemLookup(
    val items: List<ItemModel>,
    val mapper: (ItemModel) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

/*
 * Looks up the element at an index and returns the mapper's result for it.
 */
package app.theme

class ListItemMapper(val items: List<Any?>, val mapper: (Any?) -> Any?) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

/*
 * Returns the mapper's result for the list element at the given index.
 */
package app.theme

class ListOffsetMapper(val items: List<Any?>, val mapper: (Any?) -> Any?) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

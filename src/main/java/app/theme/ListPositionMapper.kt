/*
 * Maps an index to the mapper's result for that list element.
 */
package app.theme

class ListPositionMapper(val items: List<Any?>, val mapper: (Any?) -> Any?) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

/*
 * Turns a list and a per-item mapper into a function of the index: index i gives mapper(items[i]).
 */
package app.theme

class ListIndexMapper(val items: List<Any?>, val mapper: (Any?) -> Any?) :
    (Int) -> Any? {
    /**
     * Index must be in 0 until items.size, otherwise get throws.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}

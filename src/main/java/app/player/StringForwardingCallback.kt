/*
 * Passes each id string it receives straight to onSelect, unchanged.
 */
package app.player

class StringForwardingCallback(
    private val onSelect: (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(id: String) {
        onSelect(id)
    }
}

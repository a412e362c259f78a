/*
 * Relays each selected id string directly to onSelect, with no change.
 */
package app.player

class StringRelayCallback(
    private val onSelect: (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(selectedId: String) {
        onSelect(selectedId)
    }
}

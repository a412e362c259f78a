package app.theme

/**
 * When invoked, calls [onNameClick] with the item's name.
 */
internal class NameClickAction(
    private val onNameClick: (String) -> Unit,
    private val item: ItemModel,
) : () -> Unit {
    /**
     * item.name is read at each call, not when the action is built.
     */
    override fun invoke() {
        onNameClick(item.name)
    }
}

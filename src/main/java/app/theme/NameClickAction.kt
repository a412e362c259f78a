package app.theme

/**
 * 调用时以该项的名称调用 [onNameClick]。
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

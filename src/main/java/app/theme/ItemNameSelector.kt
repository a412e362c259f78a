package app.theme

/**
 * Returns the item's name unchanged. No other field is read.
 */
object ItemNameSelector : (ItemModel) -> String {
    override fun invoke(first: ItemModel): String {
        return first.name
    }
}

/*
 * Maps an ItemModel to its name, as a reusable function value.
 */
package app.theme

internal val NameSelector: (ItemModel) -> String = { it.name }

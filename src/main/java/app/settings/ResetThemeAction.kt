/*
 * Hides the dialog first, then hands value to selectColor.
 */
package app.settings

fun ResetThemeAction(state: SettingsViewModel, value: String) {
    state.setDialogVisible(false)
    state.selectColor(value)
}

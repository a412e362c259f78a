/*
 * Handlers for the dark mode dialog. The row and radio handlers only set the pending type in
 * SettingsViewModel, and ToggleOled undoes the pick and closes the dialog.
 */
package app.settings

/** Picks "Color" in the dark mode dialog; the choice is stored by SaveDarkModeAction. */
fun SelectColorRow(state: SettingsViewModel) = state.selectDarkMode("Color")

/**
 * The radio button sets the same pick as tapping the row.
 */
fun SelectColorRadio(state: SettingsViewModel) = state.selectDarkMode("Color")

/** Picks "Oled" in the dark mode dialog; the choice is stored by SaveDarkModeAction. */
fun SelectOledRow(state: SettingsViewModel) = state.selectDarkMode("Oled")

/**
 * Same pick as SelectOledRow, for the radio button.
 */
fun SelectOledRadio(state: SettingsViewModel) = state.selectDarkMode("Oled")

/** Cancel: puts the pick back to [oledKey], the stored type, and closes the dialog. */
fun ToggleOled(state: SettingsViewModel, oledKey: String) {
    state.selectDarkMode(oledKey)
    state.setDarkModeDialogVisible(false)
}

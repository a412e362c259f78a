/*
 * Persists the chosen dark-mode value and publishes it, then closes the dark-mode dialog.
 */
package app.settings

import app.data.SettingsStore
import kotlinx.coroutines.flow.update

fun SaveDarkModeAction(settings: SettingsStore, darkModeValue: String, state: SettingsViewModel) {
    settings.preferences.edit().putString("DarkModeType", darkModeValue).apply()
    // Pushing the value into the flow lets observers react at once, without rereading preferences.
    settings.darkModeType.update { darkModeValue }

    state.setDarkModeDialogVisible(false)
}

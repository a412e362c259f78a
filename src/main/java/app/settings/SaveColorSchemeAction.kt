/*
 * Saves a chosen color scheme name to preferences under the "ColorScheme" key, replaces the
 * colorScheme flow's value, then turns off the applying flag.
 */
package app.settings

import app.data.SettingsStore as AppPreferences
import kotlinx.coroutines.flow.update

typealias T_SaveColorSchemeAction = () -> Unit

class SaveColorSchemeAction(val preferences: AppPreferences, val colorScheme: String, val settings: SettingsViewModel) : T_SaveColorSchemeAction {

    override operator fun invoke() {
        // SharedPreferences apply() updates memory at once and writes to disk in the background,
        // so no result is checked.
        preferences.preferences.edit().putString("ColorScheme", colorScheme).apply()
        preferences.colorScheme.update { colorScheme }
        settings.setApplying(false)
    }
}

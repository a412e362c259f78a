/*
 * Callable that asks the settings view model to select the "Dark" theme.
 */
package app.settings

typealias T_SelectDarkThemeAction = () -> Unit

class SelectDarkThemeAction(val settings: SettingsViewModel) : T_SelectDarkThemeAction {

    override operator fun invoke() {
        settings.selectTheme("Dark")
    }
}

/*
 * Callable that asks the settings view model to select the "Light" theme.
 */
package app.settings

typealias T_SelectLightThemeAction = () -> Unit

class SelectLightThemeAction(val settings: SettingsViewModel) : T_SelectLightThemeAction {

    override operator fun invoke() {
        settings.selectTheme("Light")
    }
}

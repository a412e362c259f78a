/*
 * Click callable that selects the "Light" theme, with the same body as SelectLightThemeAction.
 */
package app.settings

typealias T_SelectLightThemeClickAction = () -> Unit

class SelectLightThemeClickAction(val settings: SettingsViewModel) : T_SelectLightThemeClickAction {

    override operator fun invoke() {
        settings.selectTheme("Light")
    }
}

/*
 * Click callable that selects the "Dark" theme, with the same body as SelectDarkThemeAction.
 */
package app.settings

typealias T_SelectDarkThemeClickAction = () -> Unit

class SelectDarkThemeClickAction(val settings: SettingsViewModel) : T_SelectDarkThemeClickAction {

    override operator fun invoke() {
        settings.selectTheme("Dark")
    }
}

/*
 * Click callable that selects the "System" theme, with the same body as SelectSystemThemeAction.
 */
package app.settings

typealias T_SelectSystemThemeClickAction = () -> Unit

class SelectSystemThemeClickAction(val settings: SettingsViewModel) : T_SelectSystemThemeClickAction {

    override operator fun invoke() {
        settings.selectTheme("System")
    }
}

/*
 * Callable that asks the settings view model to select the "System" theme.
 */
package app.settings

typealias T_SelectSystemThemeAction = () -> Unit

class SelectSystemThemeAction(val settings: SettingsViewModel) : T_SelectSystemThemeAction {

    override operator fun invoke() {
        settings.selectTheme("System")
    }
}

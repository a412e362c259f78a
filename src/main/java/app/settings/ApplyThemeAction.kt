/*
 * Callable that turns off the applying flag on the settings view model, then selects the stored
 * theme name.
 */
package app.settings

typealias T_ApplyThemeAction = () -> Unit

class ApplyThemeAction(val settings: SettingsViewModel, val theme: String) : T_ApplyThemeAction {

    override operator fun invoke() {
        settings.setApplying(false)
        settings.selectTheme(theme)
    }
}

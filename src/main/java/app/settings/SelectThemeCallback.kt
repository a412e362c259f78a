package app.settings

/**
 * Repassa o valor recebido para a seleção de cor do estado.
 */
fun SelectThemeCallback(state: SettingsViewModel, it: String) {
    // The value is passed on unchanged and is not checked here.
    state.selectColor(it)
}

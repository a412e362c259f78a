/*
 * Holds the settings screens' state over a SettingsStore that each instance makes from the
 * application. The toggles and the theme mode are written to the store at once through putBoolean
 * or putString, each with its key. The colour scheme, the dark mode type and the minimum-seconds
 * text stay pending here until an action stores them, and the visibility flags drive the dialogs.
 * indexSongs passes the stored minimum, not the edited text, to PlayerViewModel.loadSongs.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.SettingsStore
import app.player.PlayerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The settings screens' state over [settings], the stored settings. Choices that wait for Apply (a colour
 * scheme, a dark mode type, the minimum-seconds text) live here until they are stored.
 */
class SettingsViewModel(val app: Application) : AndroidViewModel(app) {

    val settings = SettingsStore(app)

    /**
     * These are the store's own flows; the setters below pass the same flow to putBoolean.
     */
    val downloadArtistCover: StateFlow<Boolean> = settings.downloadArtistCover
    val useMobileData: StateFlow<Boolean> = settings.useMobileData

    /**
     * Seeded from the stored scheme once, when the view model is made; later changes to the store
     * do not reset it.
     */
    private val _selectedColor = MutableStateFlow(settings.colorScheme.value)
    /** The colour scheme id picked on a colour-schemes screen, stored only on Apply. */
    val selectedColor: StateFlow<String> = _selectedColor.asStateFlow()

    /**
     * Also seeded once; ToggleOled puts the stored type back on cancel.
     */
    private val _selectedDarkMode = MutableStateFlow(settings.darkModeType.value)
    /** The dark mode type ("Color" or "Oled") picked in the dark mode dialog, stored only on Apply. */
    val selectedDarkMode: StateFlow<String> = _selectedDarkMode.asStateFlow()

    /** The minimum-seconds text being edited; the filter the next indexing uses once stored. */
    val indexingState = MutableStateFlow(settings.minSeconds.toString())

    private val _applying = MutableStateFlow(false)
    /** Whether the theme mode dialog is open. */
    val applying: StateFlow<Boolean> = _applying.asStateFlow()

    private val _dialogVisible = MutableStateFlow(false)
    /** Whether a picked colour scheme waits for Apply or Cancel. */
    val dialogVisible: StateFlow<Boolean> = _dialogVisible.asStateFlow()

    /**
     * Closed by ToggleOled on cancel.
     */
    private val _darkModeDialogVisible = MutableStateFlow(false)
    val darkModeDialogVisible: StateFlow<Boolean> = _darkModeDialogVisible.asStateFlow()

    /** Stores the theme mode: "System", "Light" or "Dark". */
    fun selectTheme(theme: String) = settings.putString("Theme", settings.theme, theme)

    /**
     * This and the setters after it change only in-memory state; nothing is stored.
     */
    fun selectColor(id: String) { _selectedColor.value = id }

    fun selectDarkMode(type: String) { _selectedDarkMode.value = type }

    fun setApplying(value: Boolean) { _applying.value = value }

    fun setDialogVisible(value: Boolean) { _dialogVisible.value = value }

    fun setDarkModeDialogVisible(value: Boolean) { _darkModeDialogVisible.value = value }

    /**
     * Unlike the pending picks, these two toggles are stored at once under their keys
     * "DownloadArtistCover" and "UseMobileData".
     */
    fun setDownloadArtistCover(value: Boolean) =
        settings.putBoolean("DownloadArtistCover", settings.downloadArtistCover, value)

    fun setUseMobileData(value: Boolean) = settings.putBoolean("UseMobileData", settings.useMobileData, value)

    /** Reloads the song library, leaving out songs shorter than the stored minimum seconds. */
    fun indexSongs(mainVM: PlayerViewModel) = mainVM.loadSongs(settings.minSeconds)
}

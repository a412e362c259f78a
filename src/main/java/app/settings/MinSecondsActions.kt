/*
 * Handlers for the minimum-seconds setting, each an object called like a function. Edits and
 * cancel only rewrite SettingsViewModel.indexingState, while apply stores the value and then
 * reloads the library through PlayerViewModel.
 */
package app.settings

import app.data.SettingsStore
import app.player.PlayerViewModel

/** Takes each edit of the minimum-seconds field into the view model's text. */
class MinSecondsChangedAction(val settings: SettingsViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        settings.indexingState.value = text
    }
}

/** Puts the field back to [secondsLabel], the stored value as text. */
class CancelMinSecondsAction(val settings: SettingsViewModel, val secondsLabel: String) : () -> Unit {

    override operator fun invoke() {
        settings.indexingState.value = secondsLabel
    }
}

/** Stores [minSecondsValue] as the filter, then reloads the library without the shorter songs. */
class ApplyMinSecondsAction(
    val preferences: SettingsStore,
    val minSecondsValue: String,
    val settings: SettingsViewModel,
    val audioFilter: PlayerViewModel
) : () -> Unit {

    override operator fun invoke() {
        // Stored first because indexSongs reads the stored minimum, not the text being edited.
        preferences.setValue(minSecondsValue)
        settings.indexSongs(audioFilter)
    }
}

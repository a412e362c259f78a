/*
 * Stores settings, tells the user that indexing began, then starts the index pass in the view
 * model's scope.
 */
package app.settings

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.data.SettingsStore
import app.player.PlayerViewModel
import app.navigation.StringResources
import com.obmenia.simple.mp.R
import kotlinx.coroutines.launch

fun StartIndexingAction(settings: SettingsStore, value: String, state: SettingsViewModel, mainViewModel: PlayerViewModel) {
    settings.setValue(value)
    settings.setValue(state.indexingState.value)
    // Uses the application context from state, so the toast does not depend on any screen.
    Toast.makeText(state.app, StringResources.getString(state.app, R.string.IndexingSongs), Toast.LENGTH_LONG)
        .show()
    // launch returns immediately, so the toast appears before indexing runs, and the work is
    // cancelled with the ViewModel.
    state.viewModelScope.launch { state.indexSongs(mainViewModel) }
}

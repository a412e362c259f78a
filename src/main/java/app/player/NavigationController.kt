/*
 * Keeps the selected tab as Compose state, so composables reading tab recompose after navigate;
 * visibility goes directly to PlayerViewModel's sheet flag.
 */
package app.player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The player sheet's navigation: whether the sheet shows (kept by the view model) and which of its
 * tabs, "song" or "queue", is selected.
 */
class NavigationController(private val viewModel: PlayerViewModel) {
    var tab by mutableStateOf("song")
        private set

    fun navigate(route: String) {
        tab = route
    }

    fun setVisible(visible: Boolean) = viewModel.setSheetVisible(visible)
}

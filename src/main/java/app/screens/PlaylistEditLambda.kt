/*
 * Renders the playlist editor only when the entry supplies both a "name" and an "id" that parses
 * as a Long. The screen gets two owner-scoped view models, a dismiss callback that navigates up
 * and the caller's action.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.settings.SettingsViewModel as DetailViewModel
import app.player.PlayerViewModel
import ui.playlist.PlaylistEditScreen
import ui.playlist.PlaylistEditViewModel

class PlaylistEditLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val action: () -> Unit,
    // Passed in by the caller but not used here.
    changed: Int,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        val name = it.arguments?.getString("name")
        val id = it.arguments?.getString("id")?.toLongOrNull()
        if (name != null && id != null) {
            PlaylistEditScreen(
                host,
                ViewModelProvider(owner)[PlaylistEditViewModel::class.java],
                ViewModelProvider(owner)[DetailViewModel::class.java],
                name,
                id,
                DismissLambda(navController = navController),
                remember(action) { CallbackLambda(action) },
            )
        }
    }
}

/*
 * Renders the artist screen for a back-stack entry by parsing its "id" argument as a Long. The
 * screen receives the player view model, two view models from the same owner and a close callback
 * that navigates up.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.artist.ArtistViewModel
import app.ui.artist.ArtistScreen as ArtistDetailScreen
import app.settings.SettingsViewModel as DetailViewModel
import app.player.PlayerViewModel

class ArtistDetailLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        // If the id is missing or can't be parsed, this invoke emits no UI.
        val id = it.arguments?.getString("id")?.toLongOrNull()
        if (id != null) {
            ArtistDetailScreen(
                host,
                ViewModelProvider(owner)[DetailViewModel::class.java],
                id,
                ViewModelProvider(owner)[ArtistViewModel::class.java],
                CloseLambda(navController = navController),
            )
        }
    }
}

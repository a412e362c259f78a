/*
 * Shows the albums screen for a destination without reading any of the entry's arguments.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.albums.AlbumsScreen
import ui.albums.AlbumsViewModel
import app.player.PlayerViewModel

class HomeContentLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        // This is scoped to owner, so every recomposition gets the same AlbumsViewModel instance.
        val albumsViewModel = ViewModelProvider(owner)[AlbumsViewModel::class.java]
        // A new callbacks object is built on each recomposition from the same owner and controller
        // that this class holds.
        val callbacks =
            AlbumsNavCallbacks(
                owner = owner,
                navController = navController,
            )
        AlbumsScreen(host, albumsViewModel, callbacks)
    }
}

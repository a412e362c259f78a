/*
 * Renders the album detail screen for a back-stack entry. The album id comes from the entry's
 * arguments, and the shared player view model, an owner-scoped detail view model and a navigate-up
 * callback are passed in with it.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.albumdetail.AlbumDetailScreen
import ui.albumdetail.AlbumDetailViewModel
import app.player.PlayerViewModel

class AlbumDetailLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        // When "albumID" is absent or not numeric, such as "12a", this yields null and nothing is
        // drawn; "12" becomes 12L.
        val id = it.arguments?.getString("albumID")?.toLongOrNull()
        if (id != null) {
            AlbumDetailScreen(
                host,
                ViewModelProvider(owner)[AlbumDetailViewModel::class.java],
                id,
                PopBackLambda(navController = navController),
            )
        }
    }
}

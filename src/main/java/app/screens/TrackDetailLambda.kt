/*
 * Renders the track detail screen when the entry's "id" argument parses as a Long. It passes the
 * player view model, the owner-scoped TrackDetailViewModel and a back callback that navigates up.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.player.PlayerViewModel
import ui.track.TrackDetailScreen
import ui.track.TrackDetailViewModel

class TrackDetailLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        // For example, "7" gives 7L, while a null or "x7" skips rendering.
        val id = it.arguments?.getString("id")?.toLongOrNull()
        if (id != null) {
            TrackDetailScreen(
                host,
                ViewModelProvider(owner)[TrackDetailViewModel::class.java],
                id,
                BackLambda(navController = navController),
            )
        }
    }
}

/*
 * Draws the feed content for a back-stack entry and ignores the entry itself. FeedContent receives
 * the player view model, the owner-scoped feed view model, and the owner and controller
 * themselves.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.feed.FeedContent
import app.home.screen.HomeScreenVM as FeedViewModel
import app.player.PlayerViewModel

class FeedContentLambda(
    private val host: PlayerViewModel,
    private val owner: ViewModelStoreOwner,
    private val navController: NavController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(it: NavBackStackEntry) {
        FeedContent(host, ViewModelProvider(owner)[FeedViewModel::class.java], owner, navController)
    }
}

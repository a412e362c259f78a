/*
 * The main screen hosts the four tabs in an inner NavHost with its own controller. Tab switches
 * stay on that inner stack, while screens inside the tabs push detail routes onto the outer
 * navController. The player sits between the tabs and the navigation bar, and the layout depends
 * on orientation.
 */
package com.obmenia.simple.mp.compose.activities.main

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.StringResources
import app.navigation2.NavItem
import app.navigation2.NavigationBar
import app.player.PlayerScreen
import app.player.PlayerViewModel
import app.screens.FeedContentLambda
import app.screens.HomeContentLambda
import app.settings.SettingsViewModel
import app.ui.artists.ArtistsScreen
import app.ui.artists.ArtistsViewModel
import com.obmenia.simple.mp.R

/**
 * The "Main" route: the four tabs in their own NavHost, the player above the navigation bar (the bar
 * goes to the left side out of portrait). Screens in the tabs open detail routes on [navController].
 */
@Composable
fun MainRoute(
    playerViewModel: PlayerViewModel,
    settingsViewModel: SettingsViewModel,
    activity: MainActivity,
    navController: NavHostController
) {
    val context = LocalContext.current
    val tabsController = rememberNavController()
    // Icons are rasterised to 100-pixel bitmaps once and remembered; each NavItem uses the route
    // as its label and the same bitmap for both of its states.
    val items = remember {
        listOf("Home" to R.drawable.play_empty, "Artists" to R.drawable.person, "Albums" to R.drawable.cd,
            "Playlists" to R.drawable.playlist_filled).map { (route, icon) ->
            val bitmap = StringResources.drawableToBitmap(context, icon, 100).asImageBitmap()
            NavItem(route, route, bitmap, bitmap)
        }
    }
    // The content lambdas are remembered so recompositions reuse them; the Home tab runs
    // FeedContentLambda and the Albums tab runs HomeContentLambda.
    val home = remember { FeedContentLambda(playerViewModel, activity, navController) }
    val albums = remember { HomeContentLambda(playerViewModel, activity, navController) }

    val tabs = @Composable { modifier: Modifier ->
        NavHost(navController = tabsController, startDestination = "Home", modifier = modifier) {
            composable("Home") { home(it) }
            composable("Artists") {
                // ArtistsViewModel comes from the activity, so its state outlives switches between
                // tabs.
                ArtistsScreen(playerViewModel, ViewModelProvider(activity)[ArtistsViewModel::class.java], activity, navController)
            }
            composable("Albums") { albums(it) }
            composable("Playlists") { PlaylistsRoute(playerViewModel, activity, navController) }
        }
    }
    val bar = @Composable {
        NavigationBar(tabsController, items) { item ->
            tabsController.navigate(item.route) {
                // Pops to the start tab while saving state, avoids duplicate copies and restores
                // the target tab's saved state, so each tab keeps its own history across switches.
                popUpTo(tabsController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }

    // In portrait the tabs, player and bar stack vertically; in any other orientation the bar
    // moves to the left and the player sits under the tabs.
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Column(modifier = Modifier.fillMaxSize()) {
            tabs(Modifier.weight(1f))
            PlayerScreen(playerViewModel, settingsViewModel, navController)
            bar()
        }
    } else {
        Row(modifier = Modifier.fillMaxSize()) {
            bar()
            Column(modifier = Modifier.weight(1f)) {
                tabs(Modifier.weight(1f))
                PlayerScreen(playerViewModel, settingsViewModel, navController)
            }
        }
    }
}

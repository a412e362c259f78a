/*
 * Shows the app's root content: a loading screen while the player view model reports that songs
 * are loading, and the navigation graph once loading ends. Every time this composable runs, the
 * color derived from the settings view model is written into the player's color state. The loading
 * flag, song counts and surface color are collected as Compose state, so a change in any of them
 * recomposes this tree and can switch between the two branches. Several routes get their view
 * models from the activity's viewModelStoreOwner, so screens using the same owner and class share
 * one instance.
 */
package com.obmenia.simple.mp.compose.activities.main

import addtoplaylist.PlaylistsViewModel as AddSongViewModel
import addsongs.AddSongsViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import app.home.screen.HomeScreenVM as HomeViewModel
import kotlinx.coroutines.flow.update
import app.player.PlayerViewModel
import addtoplaylist.PlaylistsViewModel
import spacers.HeightSpacer
import spacers.WidthSpacer
import app.theme.StyledText
import app.settings.SettingsViewModel
import app.navigation.StringResources
import utils.getColor
import app.screens.PlaylistEditLambda
import app.screens.TrackDetailLambda

@Composable
fun MainContent(activity: MainActivity, playerViewModel: PlayerViewModel, settingsViewModel: SettingsViewModel) {
    val color = getColor(settingsViewModel)
    // update with a lambda that ignores the old value simply replaces it, and a StateFlow does not
    // emit again when the new color equals the current one.
    playerViewModel.colorState.update { color }

    val navController = rememberNavController()
    // Reading .value from collectAsState subscribes this composable, so when the flag flips to
    // false the NavHost branch replaces the loading screen.
    val loadingSongs = playerViewModel.loadingSongs.collectAsState().value
    val context = LocalContext.current
    val loadedSongsCount = playerViewModel.loadedSongsCount.collectAsState().value
    val songsCount = playerViewModel.songsCount.collectAsState().value

    LaunchedEffect(songsCount) {}
    LaunchedEffect(loadedSongsCount) {}

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(playerViewModel.surfaceColor.collectAsState().value)
    ) {
        if(loadingSongs){
            val systemUiController = rememberSystemUiController()
            // Only the status bar is recolored while loading; the navigation bar color is set only
            // in the other branch.
            systemUiController.setStatusBarColor(playerViewModel.surfaceColor.collectAsState().value)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(playerViewModel.surfaceColor.collectAsState().value),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // remember has no keys, so the drawable is converted to a bitmap once while this
                // branch stays in composition, not on every count update.
                val playIcon = remember { StringResources.drawableToBitmap(context, R.drawable.play_empty, 300).asImageBitmap() }
                Image(
                    bitmap = playIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(200.dp)
                        .height(200.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                HeightSpacer()
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(SMALL_SPACING),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows "loaded / total" progress once the total is known
                    if (loadedSongsCount != songsCount && songsCount != 0) {
                        // For example, with songsCount 500 and loadedSongsCount 120 this shows
                        // "120", a bar and "500"; once 500 of 500 are loaded, or while the total
                        // is still 0, the else branch draws a single wider bar. These overloads
                        // take no progress value, so the bar is indeterminate and only the numbers
                        // show how far loading has got.
                        StyledText(text = loadedSongsCount.toString())
                        WidthSpacer()
                        LinearProgressIndicator(
                            modifier = Modifier.width(120.dp),
                            color = MaterialTheme.colorScheme.primary,
                            trackColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                        WidthSpacer()
                        StyledText(text = songsCount.toString())
                    } else {
                        LinearProgressIndicator(
                            modifier = Modifier.width(200.dp),
                            color = MaterialTheme.colorScheme.primary,
                            trackColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                    }
                }
            }
        }else{
            // Route strings here must match the ones callers pass to navController, including the
            // {placeholder} segments that the routes read as arguments.
            NavHost(navController = navController, startDestination = "Main", modifier = Modifier.fillMaxSize()) {
                composable("Main") { MainRoute(playerViewModel, settingsViewModel, activity, navController) }
                composable("FloatingArtist/{id}") { FloatingArtistRoute(playerViewModel, activity, navController) }
                composable("FloatingAlbum/{albumID}") { FloatingAlbumRoute(playerViewModel, activity, navController) }
                composable("Settings") { SettingsRoute(playerViewModel, activity, navController) }
                composable("About") { AboutRoute(playerViewModel, navController) }
                // TrackDetailLambda returns a function, which is called at once with the current
                // back stack entry.
                composable("TrackDetail/{id}") { TrackDetailLambda(playerViewModel, activity.viewModelStoreOwner, navController)(it) }
                // The lambda passed here pops the back stack, so leaving the editor goes back to
                // whichever screen opened it.
                composable("PlaylistEdit/{name}/{id}") { PlaylistEditLambda(playerViewModel, activity.viewModelStoreOwner, { navController.popBackStack() }, 0, navController)(it) }
                composable("DarkColorSchemes") { DarkColorSchemesRoute(playerViewModel, activity, navController) }
                composable("LightColorSchemes") {
                    // This local shadows the settingsViewModel parameter; ViewModelProvider
                    // returns the instance already held for this class in the activity's store, or
                    // creates one there.
                    val settingsViewModel = ViewModelProvider(activity.viewModelStoreOwner).get(SettingsViewModel::class.java)
                    LightColorSchemesRoute(
                        playerViewModel,
                        settingsViewModel,
                        { navController.popBackStack() }
                    )
                }
                composable("AddSongsToPlaylist/{id}") { backStackEntry ->
                    val id = backStackEntry.arguments?.getString("id")
                    // If the id argument is missing, this destination composes nothing.
                    if (id != null) {
                        val viewModel = ViewModelProvider(activity.viewModelStoreOwner).get(AddSongsViewModel::class.java)
                        // PlaylistsViewModel and the AddSongViewModel alias used below are the
                        // same imported class, so both routes receive one shared instance from
                        // this owner.
                        val listViewModel = ViewModelProvider(activity.viewModelStoreOwner).get(PlaylistsViewModel::class.java)
                        AddSongsToPlaylistRoute(
                            playerViewModel,
                            viewModel,
                            listViewModel,
                            id,
                            { navController.popBackStack() }
                        )
                    }
                }

                composable(route = "AddSongToPlaylist/{id}") { backStack ->
                    val id = backStack.arguments?.getString("id")?.toLongOrNull()
                    // The origin is fixed to "Home" for every navigation to this route.
                    val origin = "Home"
                    if (id != null) {
                        val viewModel = ViewModelProvider(activity.viewModelStoreOwner).get(HomeViewModel::class.java)
                        val listViewModel = ViewModelProvider(activity.viewModelStoreOwner).get(AddSongViewModel::class.java)
                        AddSongToPlaylistRoute(
                            playerViewModel,
                            id,
                            viewModel,
                            listViewModel,
                            origin,
                            { navController.popBackStack() }
                        )
                    }
                }
            }

            // These calls come after the NavHost and run on every recomposition of this branch, so
            // the bars follow changes to the surface color and the theme's surfaceVariant.
            val systemUiController = rememberSystemUiController()
            systemUiController.setStatusBarColor(playerViewModel.surfaceColor.collectAsState().value)
            systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.surfaceVariant)
        }
    }
}

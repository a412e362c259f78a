/*
 * Floating artist and album routes run the shared detail lambdas against the back stack entry
 * being composed, passing the activity's view model store and the nav controller.
 */
package com.obmenia.simple.mp.compose.activities.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.player.PlayerViewModel
import app.screens.AlbumDetailLambda
import app.screens.ArtistDetailLambda

/** The back stack entry that NavHost composes this route for (it provides itself as the view model store owner). */
private val currentEntry: NavBackStackEntry
    /**
     * The cast holds only where a back stack entry is the current view model store owner; anywhere
     * else it throws ClassCastException.
     */
    @Composable get() = LocalViewModelStoreOwner.current as NavBackStackEntry

/** "FloatingArtist/{id}": the artist screen for the id argument. */
@Composable
fun FloatingArtistRoute(playerViewModel: PlayerViewModel, activity: MainActivity, navController: NavController) {
    ArtistDetailLambda(playerViewModel, activity.viewModelStoreOwner, navController)(currentEntry)
}

/** "FloatingAlbum/{albumID}": the album screen for the albumID argument. */
@Composable
fun FloatingAlbumRoute(playerViewModel: PlayerViewModel, activity: MainActivity, navController: NavController) {
    AlbumDetailLambda(playerViewModel, activity.viewModelStoreOwner, navController)(currentEntry)
}

/*
 * The Playlists tab lists the stored playlists read from playlistsFlow. On entry it reads the
 * playlists from playlistsQueries into the view model's playlists. Each row navigates either to
 * add songs, using the playlist's ObjectId as hex, or to edit, using the encoded name and the row
 * index.
 */
package com.obmenia.simple.mp.compose.activities.main

import addtoplaylist.PlaylistsViewModel
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.player.PlayerViewModel
import app.theme.StyledText
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import kotlinx.coroutines.flow.update

/**
 * The Playlists tab: the stored playlists, each with "add songs" and "edit". The edit route's id is the
 * playlist's position in the list.
 */
@Composable
fun PlaylistsRoute(playerViewModel: PlayerViewModel, activity: MainActivity, navController: NavController) {
    // Taken from the activity's store, so other screens that get PlaylistsViewModel the same way
    // share this instance.
    val viewModel = ViewModelProvider(activity.viewModelStoreOwner)[PlaylistsViewModel::class.java]
    // A null flow value shows as an empty list.
    val playlists = viewModel.playlistsFlow.collectAsState().value.orEmpty()

    // Keyed on Unit, so the read runs once each time the tab enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val stored = viewModel.playlistsQueries.getPlaylists()
        viewModel.playlists.update { stored }
    }

    LazyColumn(modifier = Modifier.fillMaxSize().padding(SCREEN_PADDING)) {
        itemsIndexed(playlists) { index, playlist ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                StyledText(modifier = Modifier.weight(1f), text = playlist.name, color = MaterialTheme.colorScheme.onSurface)
                IconButton(onClick = { navController.navigate("AddSongsToPlaylist/${playlist._id.toHexString()}") }) {
                    Icon(Icons.Default.Add, contentDescription = "Add songs to ${playlist.name}", tint = MaterialTheme.colorScheme.primary)
                }
                // Uri.encode escapes characters such as '/', so a name like "A/B" stays one path
                // segment; the index is the playlist's position in the list as currently shown.
                IconButton(onClick = { navController.navigate("PlaylistEdit/${Uri.encode(playlist.name)}/$index") }) {
                    Icon(Icons.Default.Edit, contentDescription = "Edit ${playlist.name}", tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/*
 * Lets the user tick songs from the library and add them to one playlist. The library comes from
 * the player's songsData, and the query and the selected set live in AddSongsViewModel flows.
 * filterSongs narrows the library for display, and toggleSong edits the selection. Apply runs
 * addSelectedSongs in this composition's coroutine scope and navigates back only after that call
 * returns.
 */
package com.obmenia.simple.mp.compose.activities.main

import addsongs.AddSongsViewModel
import addtoplaylist.PlaylistsViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.player.PlayerViewModel
import app.theme.BackButtonBar
import app.theme.StyledText
import app.theme.TextField
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import spacers.HeightSpacer

/**
 * Picks songs of the library (tap toggles, the search text filters by title); Apply adds the picked ones to
 * playlist [id] (its ObjectId as hex text) and goes back.
 */
@Composable
fun AddSongsToPlaylistRoute(
    playerViewModel: PlayerViewModel,
    addSongsViewModel: AddSongsViewModel,
    playlistsViewModel: PlaylistsViewModel,
    id: String,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // A null songsData or a null song list both become an empty list, so the list is simply empty
    // until songs are loaded.
    val library = playerViewModel.songsData.collectAsState().value?.songs.orEmpty()
    val query = addSongsViewModel.searchQuery.collectAsState().value
    val selected = addSongsViewModel.selectedSongs.collectAsState().value

    Column(modifier = Modifier.fillMaxSize().padding(SCREEN_PADDING)) {
        BackButtonBar(backText = stringResource(R.string.Back), onBackClick = onBack) {
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = {
                scope.launch {
                    addSongsViewModel.addSelectedSongs(playlistsViewModel.playlistsQueries, id)
                    onBack()
                }
            }) { Text(stringResource(R.string.Apply)) }
        }
        HeightSpacer()
        TextField(value = query, placeholder = "Search songs", onTextChange = { text -> addSongsViewModel.searchQuery.update { text } })
        HeightSpacer()
        LazyColumn {
            // Keyed by song id, so rows keep their identity while the filter adds and removes
            // items.
            items(addSongsViewModel.filterSongs(library), key = { it.id }) { song ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { addSongsViewModel.toggleSong(song.id) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no onCheckedChange the checkbox only displays the state; the row's
                    // clickable does the toggling, so a tap anywhere on the row toggles the song
                    // once.
                    Checkbox(checked = song.id in selected, onCheckedChange = null)
                    StyledText(text = song.title, color = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }
}

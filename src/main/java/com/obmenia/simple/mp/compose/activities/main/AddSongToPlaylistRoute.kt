/*
 * Shows a search field, a Create button and the playlists that match the search, so that one song
 * can be added to a playlist. Whenever the query flow emits, the LaunchedEffect reloads every
 * playlist from playlistsQueries and publishes them to the view model. It then copies the query,
 * the full list and the filtered list into the remembered PlaylistDialogState, which the
 * LazyColumn reads. That dialog state wraps the bottom sheet state and is shared with the create
 * action, and the view model state is reset when the screen leaves composition.
 */
package com.obmenia.simple.mp.compose.activities.main

import addtoplaylist.AddToPlaylistAction
import addtoplaylist.PlaylistListContent
import addtoplaylist.PlaylistScreenSingletons
import addtoplaylist.PlaylistsViewModel
import addtoplaylist.SearchQueryUpdater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.home.screen.HomeScreenVM
import app.player.PlayerViewModel
import app.theme.BackButtonBar
import app.theme.TextField
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import kotlinx.coroutines.flow.update
import playlists.PlaylistDialogState
import spacers.HeightSpacer
import spacers.WidthSpacer

/**
 * Adds song [id] to the playlist tapped (then [onBack]); the search text filters the playlists, and Create makes
 * a playlist named after it.
 */
@Composable
fun AddSongToPlaylistRoute(
    playerViewModel: PlayerViewModel,
    id: Long,
    homeViewModel: HomeScreenVM,
    playlistsViewModel: PlaylistsViewModel,
    origin: String,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Remembered so the same dialog state, and the sheet state it wraps, outlives recompositions;
    // AddToPlaylistAction and the list both work on this one instance.
    val dialogState = remember { PlaylistDialogState(sheetState) }
    val query = playlistsViewModel.searchQueryFlow.collectAsState().value

    // Keyed on the query, so the effect runs on entry and again on each change; a new query
    // cancels a reload that is still running before it restarts.
    LaunchedEffect(query) {
        val playlists = playlistsViewModel.playlistsQueries.getPlaylists()
        playlistsViewModel.playlists.update { playlists }
        dialogState.searchQuery.value = query
        dialogState.setPlaylists(playlists)
        // Matching trims and lowercases both sides, then checks for a substring; for example the
        // query " Rock" keeps a playlist named "Hard rock mix" but drops "Jazz".
        dialogState.setFilteredPlaylists(playlists.filter { it.name.trim().lowercase().contains(query.trim().lowercase()) })
    }
    // The view model lives as long as the activity, so the search text is cleared on leaving.
    DisposableEffect(Unit) { onDispose { playlistsViewModel.resetState() } }

    Column(modifier = Modifier.fillMaxSize().padding(SCREEN_PADDING)) {
        BackButtonBar(backText = stringResource(R.string.Back), onBackClick = onBack)
        HeightSpacer()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                // Remembered so one updater instance serves every keystroke instead of a new one
                // on each recomposition.
                TextField(value = query, placeholder = "Search playlists", onTextChange = remember { SearchQueryUpdater(playlistsViewModel) })
            }
            WidthSpacer()
            Button(
                onClick = remember { AddToPlaylistAction(scope, playlistsViewModel, dialogState, sheetState) },
                content = PlaylistScreenSingletons.createButtonContent
            )
        }
        HeightSpacer()
        LazyColumn {
            // Gets the song id and onBack, so a tapped row can add that song and leave the screen.
            PlaylistListContent(dialogState.filteredPlaylists.value, scope, playlistsViewModel, id, onBack, context)
        }
    }
}

/*
 * Shows an editable copy of the playlist's name and the playlist's songs, each with a remove
 * button. The view model loads the playlist by id and renames or edits it in coroutines from this
 * screen's scope. The visible list is rebuilt on each recomposition by matching the stored song
 * ids against the player's library.
 */
package ui.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.player.PlayerViewModel
import app.settings.SettingsViewModel
import app.theme.BackButtonBar
import app.theme.StyledText
import app.theme.TextField
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import kotlinx.coroutines.launch
import spacers.HeightSpacer

/**
 * Edits the playlist at position [id] of the stored list: renames it (Apply stores the name, then
 * [onRenamed] runs) and removes songs from it. [onDismiss] goes back.
 */
@Composable
fun PlaylistEditScreen(
    host: PlayerViewModel,
    viewModel: PlaylistEditViewModel,
    settingsViewModel: SettingsViewModel,
    name: String,
    id: Long,
    onDismiss: () -> Unit,
    onRenamed: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on name, the edited text resets when a different name is passed in; otherwise it
    // survives recomposition while the user types.
    var newName by remember(name) { mutableStateOf(name) }
    val playlist = viewModel.playlist.collectAsState().value
    // This is empty until the player's library has loaded, so no songs show before then.
    val library = host.songsData.collectAsState().value?.songs.orEmpty()
    // The stored ids in playlist order, shown with the library's song of that id.
    val songs = playlist?.songs.orEmpty().mapNotNull { songId -> library.find { it.id == songId } }

    // The LaunchedEffect reloads whenever id changes. The first load runs after the first
    // composition, so playlist may be null and the list empty at first.
    LaunchedEffect(id) { viewModel.load(id) }

    Column(modifier = Modifier.fillMaxSize().padding(SCREEN_PADDING)) {
        BackButtonBar(backText = stringResource(R.string.Back), onBackClick = onDismiss)
        HeightSpacer()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                TextField(value = newName, onTextChange = { newName = it })
            }
            // rename runs first, and onRenamed is called only after it returns without throwing.
            // Both run in the screen's scope, which is cancelled if the screen leaves composition.
            TextButton(onClick = { scope.launch { viewModel.rename(newName); onRenamed() } }) {
                Text(stringResource(R.string.Apply))
            }
        }
        HeightSpacer()
        LazyColumn {
            // Stored ids with no song in the library are dropped by mapNotNull, so they are never
            // shown or removable here.
            items(songs, key = { it.id }) { song ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    StyledText(modifier = Modifier.weight(1f), text = song.title, color = MaterialTheme.colorScheme.onSurface)
                    // Removal goes by song id, not by position, in a coroutine tied to this
                    // screen.
                    IconButton(onClick = { scope.launch { viewModel.removeSong(song.id) } }) {
                        Icon(
                            painter = painterResource(R.drawable.close),
                            contentDescription = "Remove ${song.title}",
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
}

/*
 * Runs as a click callback that turns the current search text into a new playlist inside a
 * coroutine on the given scope. It writes through the view model's queries, then pushes fresh
 * lists to both the view model and the dialog state, clears the view model query, and only then
 * hides the sheet.
 */
package addtoplaylist

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playlists.PlaylistDialogState

/**
 * Creates a playlist named after the current search query, refreshes the playlist lists and hides the sheet.
 */
class AddToPlaylistAction(val scope: CoroutineScope, val viewModel: PlaylistsViewModel, val dialogState: PlaylistDialogState, val sheetState: SheetState): () -> Unit{

    override fun invoke() {

        scope.launch {
            val newPlaylistName = viewModel.searchQueryFlow.value

            viewModel.playlistsQueries.createPlaylist(newPlaylistName)

            viewModel.playlists.update {
                viewModel.playlistsQueries.getPlaylists()
            }
            viewModel.searchQuery.update{
                ""
            }

            dialogState.setPlaylists(viewModel.playlistsQueries.getPlaylists())

            // Filters by the dialog's own search query, not by the view model query that was
            // cleared above.
            val filtered = viewModel.playlistsQueries.getPlaylists().filter { it.name.trim().lowercase().contains(dialogState.searchQuery.value.trim().lowercase()) }

            dialogState.setFilteredPlaylists(filtered)
            sheetState.hide()
        }
    }
}

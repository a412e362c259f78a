/*
 * Holds Compose state for the playlist chooser: the query, the full list and the filtered list.
 * Each is a mutable state, so reading it recomposes on change. The setters only assign, and
 * nothing here does any filtering.
 */
package playlists

import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist

/**
 * The add-to-playlist screen's list: all playlists, the ones matching [searchQuery], and the sheet that
 * creating a playlist hides.
 */
class PlaylistDialogState(val sheetState: SheetState) {
    val searchQuery = mutableStateOf("")
    val playlists = mutableStateOf(emptyList<Playlist>())
    val filteredPlaylists = mutableStateOf(emptyList<Playlist>())

    fun setPlaylists(list: List<Playlist>) {
        playlists.value = list
    }

    fun setFilteredPlaylists(list: List<Playlist>) {
        filteredPlaylists.value = list
    }
}

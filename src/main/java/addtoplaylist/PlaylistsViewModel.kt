/*
 * Holds playlist screen state as state flows and talks to the playlist queries built over a Realm
 * instance. Read-only flows expose loading, playlists and search text, while the mutable flows
 * stay public so callers can update them.
 */
package addtoplaylist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obmenia.simple.mp.compose.data.mongodb.getMongoRealm
import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist
import com.obmenia.simple.mp.compose.data.mongodb.queries.PlaylistsQueries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlaylistsViewModel(application: Application) : AndroidViewModel(application) {
    val playlistsQueries = PlaylistsQueries(getMongoRealm())

    val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    val playlists = MutableStateFlow<List<Playlist>?>(null)
    val playlistsFlow = playlists.asStateFlow()

    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()


    suspend fun addSongToPlaylist(songId: Long, playlist: Playlist, onSuccess: () -> Unit, onAlreadyInPlaylist: () -> Unit) {
        // The new song goes first and existing ids follow, so songs [3, 7] plus 5 become [5, 3,
        // 7].
        val newPlaylistSongs = mutableListOf<Long>().apply {
            add(songId)
        }

        // A duplicate writes nothing and only runs the already-in-playlist callback.
        if (playlist.songs.contains(songId)) {
            onAlreadyInPlaylist.invoke()
        } else {
            newPlaylistSongs.addAll(playlist.songs)

            playlistsQueries.updatePlaylistSongs(playlist, newPlaylistSongs)

            onSuccess.invoke()
        }
    }

    /**
     * Leaves the playlists flow untouched.
     */
    fun resetState() {
        loading.update { false }
        searchQuery.update { "" }
    }
}

/*
 * Holds one playlist for editing in a MutableStateFlow. load picks the playlist by its position in
 * getPlaylists(). rename and removeSong write their change through PlaylistsQueries and then read
 * the playlist again by its _id, so the flow shows the stored copy. Both edits do nothing until
 * load has found a playlist.
 */
package ui.playlist

import androidx.lifecycle.ViewModel
import com.obmenia.simple.mp.compose.data.mongodb.getMongoRealm
import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist
import com.obmenia.simple.mp.compose.data.mongodb.queries.PlaylistsQueries
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The playlist being edited. The edit route's Long id is the playlist's position in getPlaylists(), the order
 * the Playlists tab lists them in.
 */
class PlaylistEditViewModel : ViewModel() {
    val playlistsQueries = PlaylistsQueries(getMongoRealm())

    val playlist = MutableStateFlow<Playlist?>(null)

    suspend fun load(id: Long) {
        // getOrNull turns an id past the end into null instead of an exception: with three
        // playlists, an id of 3 gives null. toInt keeps only the low 32 bits of the Long.
        playlist.value = playlistsQueries.getPlaylists().getOrNull(id.toInt())
    }

    suspend fun rename(name: String) {
        val current = playlist.value ?: return
        playlistsQueries.updatePlaylistName(current, name)
        playlist.value = playlistsQueries.getPlaylist(current._id)
    }

    suspend fun removeSong(songId: Long) {
        val current = playlist.value ?: return
        // Every occurrence of songId is dropped, so a song listed twice is removed both times. An
        // id that is not in the list leaves the songs unchanged, but they are still written.
        playlistsQueries.updatePlaylistSongs(current, current.songs.filter { it != songId })
        playlist.value = playlistsQueries.getPlaylist(current._id)
    }
}

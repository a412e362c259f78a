/*
 * Holds the add-songs screen's picks and search text as flows. toggleSong grows or shrinks the
 * ordered pick list, filterSongs narrows a song list by title, and addSelectedSongs writes the
 * picks into a playlist through PlaylistsQueries and then resets both flows.
 */
package addsongs

import androidx.lifecycle.ViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import com.obmenia.simple.mp.compose.data.mongodb.queries.PlaylistsQueries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.mongodb.kbson.BsonObjectId

/**
 * The songs picked (in picking order) and the search text of the add-songs screen.
 */
class AddSongsViewModel : ViewModel() {
    val searchQuery = MutableStateFlow("")
    val selectedSongs = MutableStateFlow(emptyList<Long>())

    fun toggleSong(songId: Long) {
        // Toggling the same id again removes it, so each id appears at most once; new ids go to
        // the end.
        selectedSongs.update { if (songId in it) it - songId else it + songId }
    }

    /** The library's songs whose title holds the search text. */
    fun filterSongs(songs: List<Song>): List<Song> =
        songs.filter { it.title.contains(searchQuery.value.trim(), ignoreCase = true) }

    /**
     * Puts the picked songs ahead of the playlist's songs (as a single add does), each song once, then clears
     * the picks. [id] is the playlist's ObjectId as hex text.
     */
    suspend fun addSelectedSongs(playlistsQueries: PlaylistsQueries, id: String) {
        val playlist = playlistsQueries.getPlaylist(BsonObjectId(id))
        // Picks [7, 3] and playlist songs [3, 9] give [7, 3, 9]; distinct keeps the first place of
        // each id.
        playlistsQueries.updatePlaylistSongs(playlist, (selectedSongs.value + playlist.songs).distinct())
        selectedSongs.update { emptyList() }
        searchQuery.update { "" }
    }
}

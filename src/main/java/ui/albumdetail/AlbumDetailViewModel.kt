/*
 * Holds one album's state as flows, which load fills from the library.
 */
package ui.albumdetail

import androidx.lifecycle.ViewModel
import app.player.SongsData
import com.obmenia.simple.mp.compose.data.data_classes.Album
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.flow.MutableStateFlow

/** The album AlbumDetailScreen shows: the album, its artist's name and its songs in the library's order. */
class AlbumDetailViewModel : ViewModel() {
    val album = MutableStateFlow<Album?>(null)
    val artistName = MutableStateFlow("")
    val songs = MutableStateFlow(emptyList<Song>())

    /** Shows album [id] of [data]. */
    fun load(data: SongsData, id: Long) {
        // first throws if the library has no album with this id.
        val found = data.albums.first { it.id == id }
        album.value = found
        // An artist missing from the library gives an empty name rather than a failure.
        artistName.value = data.artists.firstOrNull { it.id == found.artistID }?.name.orEmpty()
        songs.value = data.songs.filter { it.albumID == id }
    }
}

/*
 * Turns one song of a loaded SongsData into label and value pairs that a screen can list, held in
 * a StateFlow that starts empty.
 */
package ui.track

import androidx.lifecycle.ViewModel
import app.player.SongsData
import components.formatDuration
import kotlinx.coroutines.flow.MutableStateFlow

/** The facts TrackDetailScreen lists about one song, as label and value. */
class TrackDetailViewModel : ViewModel() {
    val details = MutableStateFlow(emptyList<Pair<String, String>>())

    /** Lists song [id] of [data]. */
    fun load(data: SongsData, id: Long) {
        // first throws NoSuchElementException when no song has this id, so callers must pass an id
        // from the same data.
        val song = data.songs.first { it.id == id }
        details.value = listOf(
            "Title" to song.title,
            "Artist" to data.artists.firstOrNull { it.id == song.artistID }?.name.orEmpty(),
            "Album" to data.albums.firstOrNull { it.id == song.albumID }?.title.orEmpty(),
            "Duration" to formatDuration(song.duration),
            "Year" to song.year.toString(),
            "Genre" to song.genre,
            "Path" to song.path,
        )
    }
}

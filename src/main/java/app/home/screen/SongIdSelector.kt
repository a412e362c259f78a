/*
 * Key selector that maps each song to its id, which must be unique per list.
 */
package app.home.screen

import com.obmenia.simple.mp.compose.data.data_classes.Song

object SongIdSelector : (Song) -> Any {
    override fun invoke(song: Song): Any {
        return song.id
    }
}

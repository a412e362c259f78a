/*
 * Gives null as the content type for every index, whatever songs holds.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

/** Every up-next row is the same kind of item, so rows can reuse each other's composition. */
class SongItemContentType(private val songs: List<Song>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

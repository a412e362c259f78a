/*
 * Turns a list index into a key by handing the index and songs[index] to idSelector. The index
 * must lie within songs.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlin.jvm.internal.Lambda

internal class SongIndexMapper(
    private val idSelector: Function2<Int, Song, Any?>,
    private val songs: List<Song>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return idSelector.invoke(index, songs[index])
    }
}

/*
 * Maps an index and song pair to the song's id. The index plays no part, and a null id stays null.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlin.jvm.internal.Lambda

internal object SongIdMapper : Lambda<Long?>(2), Function2<Int, Song, Long?> {
    override fun invoke(index: Int, song: Song): Long? {
        return song.id
    }
}

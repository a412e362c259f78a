/*
 * Asks the view model to move the song at its captured index and id to index 0, keyed by the first
 * song's id. songs must be non-empty when invoked.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlin.jvm.internal.Lambda
import org.burnoutcrew.reorderable.ItemPosition

internal class SongMoveAction(
    private val viewModel: PlayerViewModel,
    private val index: Int,
    private val song: Song,
    private val songs: List<Song>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.moveSong(
            ItemPosition(index, song.id),
            ItemPosition(0, songs[0].id)
        )
    }
}

package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obmenia.simple.mp.compose.data.data_classes.Song
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Lays out the up-next queue. One songs list supplies the row count, keys, content types and every
 * row.
 */
class UpNextQueueListContent(
    private val songs: List<Song>,
    private val reorderState: ReorderableLazyListState,
    private val viewModel: PlayerViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(upList: LazyListScope) {
        // The key stays null when SongIdKeySelector is null, so items get no per-song key.
        val key = SongIdKeySelector?.let { func ->
            SongIndexMapper(func, songs) as (Int) -> Any
        }

        val contentType = SongItemContentType(songs)

        val itemContent = composableLambdaInstance(
            -1091073711,
            true,
            QueueItemContent(
                songs = songs,
                reorderState = reorderState,
                viewModel = viewModel,
                upNextSongs = songs
            )
        )

        // count is songs.size, so every index handed to a row is in range.
        upList.items(
            count = songs.size,
            key = key,
            contentType = contentType
        ) { index -> itemContent(this, index, currentComposer, 0) }
    }
}

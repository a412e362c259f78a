package app.player

import androidx.datastore.preferences.protobuf.i1_2
import b0.LazyListScope
import com.obmenia.simple.mp.compose.data.data_classes.Song
import app.player.PlayerViewModel

/**
 * Lays out the up-next queue. One songs list supplies the row count, keys, content types and every
 * row.
 */
class UpNextQueueListContent(
    private val songs: List<Song>,
    private val reorderState: ye.i_2,
    private val viewModel: PlayerViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(upList: LazyListScope) {
        val songsList = songs
        // The key stays null when SongIdKeySelector is null, so items get no per-song key.
        val key = SongIdKeySelector?.let { func ->
            SongIndexMapper(func, songsList) as (Int) -> Any
        }

        val contentType = SongItemContentType(songsList)

        val itemContent = i1_2.x(
            -1091073711,
            QueueItemContent(
                songs = songsList,
                reorderState = reorderState,
                viewModel = viewModel,
                upNextSongs = songsList
            ),
            true
        )

        // count is songsList.size, so every index handed to a row is in range.
        upList.items(
            count = songsList.size,
            key = key,
            contentType = contentType,
            itemContent = itemContent
        )
    }
}

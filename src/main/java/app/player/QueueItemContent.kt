package app.player

import androidx.datastore.preferences.protobuf.i1_2
import b0.LazyItemScope
import com.obmenia.simple.mp.compose.data.data_classes.Song
import app.player.PlayerViewModel
import ye.ReorderableItem
import o0.Composer
import kotlin.jvm.functions.Function4

/**
 * Draws one reorderable row of the up-next queue. index must be a valid position in songs.
 */
class QueueItemContent(
    private val songs: List<Song>,
    private val reorderState: ye.i_2,
    private val viewModel: PlayerViewModel,
    private val upNextSongs: List<Song>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int,
        composer: Composer,
        param: Int
    ) {
        var changedFlags = param
        // Bits 14 belong to the scope argument: 4 means it changed and 2 means it did not. They
        // are left alone if the caller already set them.
        if ((changedFlags and 14) == 0) {
            changedFlags = changedFlags or (if (composer.changed(itemsIndexed)) 4 else 2)
        }
        if ((changedFlags and 112) == 0) {
            changedFlags = changedFlags or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked flags equal 146 (2 + 16 + 128), meaning scope and index are
        // both unchanged, and the composer allows skipping.
        if ((changedFlags and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val song = songs[index]

        val content = i1_2.w(
            composer,
            -1036092154,
            ReorderableSongItem(viewModel, song, reorderState, index, upNextSongs)
        )

        // The row is keyed by song.id rather than by index.
        ReorderableItem(
            itemsIndexed,
            reorderState,
            song.id,
            null,
            null,
            false,
            content,
            composer,
            (changedFlags and 14) or 0x180000,
            28
        )
    }
}

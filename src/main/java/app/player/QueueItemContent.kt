/*
 * Draws one row of the reorderable up-next list for a given index, written directly against the
 * Compose runtime. It records whether scope and index changed and skips the row when the flags
 * allow it. Otherwise it wraps a ReorderableSongItem for songs[index] in a ReorderableItem keyed
 * by the song's id, so drag state follows the song rather than its position.
 */
package app.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import com.obmenia.simple.mp.compose.data.data_classes.Song
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

class QueueItemContent(
    private val songs: List<Song>,
    private val reorderState: ReorderableLazyListState,
    private val viewModel: PlayerViewModel,
    private val upNextSongs: List<Song>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changedFlags = changed
        // Bits 14 hold the change state for scope; when empty, the composer is asked, setting 4
        // for changed and 2 for unchanged.
        if ((changedFlags and 14) == 0) {
            changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changedFlags and 112) == 0) {
            changedFlags = changedFlags or (if (composer.changed(index)) 32 else 16)
        }
        if ((changedFlags and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // index reads songs directly, so an index past the end of songs throws.
        val song = songs[index]

        // The row body is a tracked composable lambda under a fixed key, so recomposition can
        // reuse it; ReorderableItem passes each isDragging value into it.
        val content = composableLambda(
            composer,
            -1036092154,
            true,
            ReorderableSongItem(viewModel, song, reorderState, index, upNextSongs)
        )

        // The row is keyed by song.id rather than by index. A compiled @Composable () -> Unit is a
        // (Composer, Int) -> Unit.
        val item: @Composable () -> Unit = {
            scope.ReorderableItem(reorderState, song.id) { isDragging -> content(this, isDragging, currentComposer, 0) }
        }
        (item as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Renders one queue row of a reorderable list from its BoxScope and a checked flag. It works out
 * whether checked changed and skips when the composer allows. Otherwise it builds a move callback
 * and passes the song to QueueSongItem with no drag handle, disabled whenever checked is true.
 */
package app.player

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.theme.QueueSongItem
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlin.jvm.internal.Lambda
import org.burnoutcrew.reorderable.ReorderableLazyListState

internal class ReorderableSongItem(
    private val viewModel: PlayerViewModel,
    private val song: Song,
    private val reorderState: ReorderableLazyListState,
    private val index: Int,
    private val songs: List<Song>
) : Lambda<Unit>(4), Function4<BoxScope, Boolean, Composer, Int, Unit> {

    override operator fun invoke(scope: BoxScope, checked: Boolean, composer: Composer, changed: Int) {
        var changed = changed
        // checked uses bits 16 to 64. When none of them is set, the composer decides: 32 for
        // changed, 16 for unchanged.
        if ((changed and 112) == 0) {
            changed = changed or if (composer.changed(checked)) 32 else 16
        }

        // Skipping needs, after masking with 721, exactly 16 and 128 set and 1, 64 and 512 clear.
        if ((changed and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A new SongMoveAction capturing this row's index and song is made on every call that is
        // not skipped. The checked bits are then shifted left by nine into the 57344 mask, so 16
        // becomes 8192, and or-ed with 520 to give 8712.
        val moveCallback = SongMoveAction(viewModel, index, song, songs)

        // 34 leaves the modifier and the drag handle flag at their defaults
        QueueSongItem(
            viewModel = viewModel,
            mod = null,
            song = song,
            reorderState = reorderState,
            disabled = checked,
            displayDragHandle = false,
            onMove = moveCallback,
            composer = composer,
            changed = ((changed shl 9) and 57344) or 520,
            changed1 = 34
        )
    }
}

/*
 * Draws one row of the up-next list through a plain function that takes the composer and the flag
 * ints directly. QueueSongItem works out the modifier from the flags, wraps QueueSongRow in a
 * composable lambda and runs it with the caller's composer. QueueSongRow builds the row itself:
 * the title, and the artist name from PlayerViewModel.displayInfo. It also handles taps and starts
 * drags, either from the whole row after a long press or from a handle icon, both through the
 * caller's ReorderableLazyListState.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.components.text.TitleText
import app.modifiers.modifyIf
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * One up-next row: the song's title and artist; tapping it runs [onMove]. It is dragged by its
 * handle when [displayDragHandle] is set, otherwise after a long press; [disabled] (the row being
 * dragged) tints it. Called as compiled code calls a composable: with the composer and the
 * $changed/$default flags ($default bit 2 leaves [mod] at Modifier).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun QueueSongItem(
    viewModel: PlayerViewModel,
    mod: Modifier?,
    song: Song,
    reorderState: ReorderableLazyListState,
    disabled: Boolean,
    displayDragHandle: Boolean,
    onMove: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // (changed1 and 2) tests the bit of value 2. When it is set, no modifier was passed, so
    // Modifier is used whatever mod holds; a null mod also falls back to Modifier.
    val modifier = if (changed1 and 2 != 0) Modifier else mod ?: Modifier
    // The lambda captures every argument, so running it needs only the composer and a flags value.
    val row: @Composable () -> Unit = {
        QueueSongRow(viewModel, modifier, song, reorderState, disabled, displayDragHandle, onMove)
    }
    // A compiled @Composable () -> Unit is a (Composer, Int) -> Unit.
    (row as Any as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The artist line comes from displayInfo, so it is blank until the library has loaded, or when the
 * song's artist is not in it.
 */
@Composable
private fun QueueSongRow(
    viewModel: PlayerViewModel,
    modifier: Modifier,
    song: Song,
    reorderState: ReorderableLazyListState,
    disabled: Boolean,
    displayDragHandle: Boolean,
    onMove: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // Modifier order matters. clip comes before background so the fill takes the rounded shape,
    // and padding comes last so the click and long-press areas cover the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MEDIUM_RADIUS))
            .background(if (disabled) colors.surfaceVariant else colors.surface)
            .modifyIf(!displayDragHandle) { detectReorderAfterLongPress(reorderState) }
            .clickable(onClick = onMove)
            .padding(SMALL_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width the handle does not use, which keeps the handle at
        // the end.
        Column(modifier = Modifier.weight(1f)) {
            TitleText(song.title, colors.onSurface)
            StyledText(text = viewModel.displayInfo(song).name, color = colors.onSurfaceVariant)
        }
        if (displayDragHandle)
            // When the handle is shown, only the handle starts a drag, at once; the row itself
            // then ignores long presses.
            Icon(Icons.Default.Menu, "Drag", Modifier.detectReorder(reorderState), tint = colors.onSurface)
    }
}

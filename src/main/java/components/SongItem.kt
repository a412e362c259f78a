/*
 * Renders one song as a clickable rounded row, with the title on the left and the formatted
 * duration on the right. Also provides formatDuration, which turns milliseconds into minutes and
 * seconds.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.obmenia.simple.mp.compose.data.data_classes.Song
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import spacers.WidthSpacer

/** A song's row: its title and its duration. */
@Composable
fun SongItem(song: Song, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MEDIUM_RADIUS))
            .clickable(onClick = onClick)
            .padding(SMALL_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the duration leaves, so a long title is cut
        // with an ellipsis instead of pushing the duration out.
        Text(song.title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        WidthSpacer()
        // Minutes are never folded into hours: 3725000 ms shows as 62:05.
        Text(formatDuration(song.duration), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Milliseconds as minutes and seconds, e.g. 185000 as "3:05". */
fun formatDuration(ms: Int): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

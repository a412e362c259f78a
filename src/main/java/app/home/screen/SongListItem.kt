/*
 * Draws one song row and its options menu. The row reads the player's current song to colour the
 * title, and the player's display info for the second line. Taps and menu choices are passed up
 * unchanged, and the caller decides what each option string does.
 */
package app.home.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING

/**
 * A song row: its title (in the primary colour while it is the current song) and artist; a tap calls
 * [onPlay], and the options button lists [options], each handed to [onOption].
 */
@Composable
fun SongListItem(
    modifier: Modifier,
    mainVM: PlayerViewModel,
    song: Song,
    options: ArrayList<String>,
    onPlay: () -> Unit,
    onOption: (String) -> Unit,
) {
    // The flag is remembered per row, so each row opens its own menu; it resets if the row leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // Matching is by id, not by the whole song. Every row collects currentSong, so every row
    // recomposes when the current song changes.
    val current = mainVM.currentSong.collectAsState().value?.id == song.id

    // clickable comes before padding, so the padded area also reacts to taps.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onPlay).padding(vertical = SMALL_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the two texts take the width the options button leaves; one line with an
        // ellipsis cuts long text instead of wrapping it.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = song.title,
                color = if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = mainVM.displayInfo(song).name,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Box {
            IconButton(onClick = { expanded = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = "Options", tint = MaterialTheme.colorScheme.onSurface)
            }
            // Each item closes the menu before handing its string to onOption; outside taps and
            // back close the menu through onDismissRequest.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = {
                        expanded = false
                        onOption(option)
                    })
                }
            }
        }
    }
}

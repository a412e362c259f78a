/*
 * Shows the details that TrackDetailViewModel builds for one song, below a back bar and on the
 * player's surface colour. The song list comes from PlayerViewModel. Each time that list or songId
 * changes, the view model is loaded again, and the screen redraws from its details flow.
 */
package ui.track

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.player.PlayerViewModel
import app.theme.BackButtonBar
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import spacers.MediumSpacer
import spacers.SmallSpacer

/** A song's title, artist, album, duration, year, genre and path, and a way back. */
@Composable
fun TrackDetailScreen(host: PlayerViewModel, vm: TrackDetailViewModel, songId: Long, onBack: () -> Unit) {
    val songsData by host.songsData.collectAsState()
    // remember with these keys runs load during composition only when the song list or the id
    // changes, not on every recomposition. While the list is null nothing is loaded, and the
    // details stay as they were.
    remember(songsData, songId) { songsData?.let { vm.load(it, songId) } }
    val details by vm.details.collectAsState()
    val surfaceColor by host.surfaceColor.collectAsState()

    Column(Modifier.fillMaxSize().background(surfaceColor).padding(SCREEN_PADDING)) {
        BackButtonBar(backText = stringResource(R.string.Back), onBackClick = onBack)
        MediumSpacer()
        // Each pair is drawn as a label in the muted colour above its value, in the order load
        // built them.
        details.forEach { (label, value) ->
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
            SmallSpacer()
        }
    }
}

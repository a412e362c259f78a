/*
 * Reads the library from the player view model and has AlbumDetailViewModel pick out one album. It
 * then renders that view model's state flows. Tapping a song hands the album's song list and the
 * tapped index back to the player.
 */
package ui.albumdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.text.TitleText
import app.player.PlayerViewModel
import app.theme.BackButtonBar
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import components.SongItem
import spacers.MediumSpacer
import spacers.SmallSpacer

/** An album: its title, artist and songs; tapping a song plays the album from it. */
@Composable
fun AlbumDetailScreen(host: PlayerViewModel, vm: AlbumDetailViewModel, albumId: Long, onBack: () -> Unit) {
    val songsData by host.songsData.collectAsState()
    // Keyed on songsData and albumId, remember runs load only when one of them changes, not on
    // every recomposition. Nothing is loaded while songsData is still null.
    remember(songsData, albumId) { songsData?.let { vm.load(it, albumId) } }
    val album by vm.album.collectAsState()
    val artistName by vm.artistName.collectAsState()
    val songs by vm.songs.collectAsState()
    val surfaceColor by host.surfaceColor.collectAsState()

    Column(Modifier.fillMaxSize().background(surfaceColor).padding(SCREEN_PADDING)) {
        BackButtonBar(backText = stringResource(R.string.Back), onBackClick = onBack)
        MediumSpacer()
        // album stays null until load has run, so the title starts empty.
        TitleText(album?.title.orEmpty(), MaterialTheme.colorScheme.onSurface)
        Text(artistName, color = MaterialTheme.colorScheme.onSurfaceVariant)
        SmallSpacer()
        LazyColumn {
            // Rows are keyed by song id so they keep their state when the list changes; ids must
            // be unique within the album.
            itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
                SongItem(song) { host.playSong(index, songs) }
            }
        }
    }
}

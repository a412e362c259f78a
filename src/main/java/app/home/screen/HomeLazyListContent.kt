/*
 * Adds one animated SongListItem row per song to a lazy list, keyed by song id. Tapping a row
 * plays from the view-model list that matches the saved HomeSort preference, not from the songs
 * passed in. Each option name becomes a navigation route carrying the song's artist, album or own
 * id.
 */
package app.home.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.HomeLazyListContent(
    songs: List<Song>,
    mainVM: PlayerViewModel,
    options: ArrayList<String>,
    viewModel: HomeScreenVM,
    onNavigate: (String) -> Unit,
) {
    // Id keys let animateItemPlacement follow a row when the order changes, and Compose requires
    // these keys to be unique within the list.
    items(
        items = songs,
        key = SongIdSelector,
        contentType = NullSelector
    ) { song ->
        val modifier = Modifier.animateItemPlacement()

        // On play, "ascendent", "recent" and "oldest" pick their matching list, and any other
        // value picks the descending one. That list's value must be non-null, and the tapped
        // song's position in it becomes the start index.
        SongListItem(
            modifier = modifier,
            mainVM = mainVM,
            song = song,
            options = options,
            onPlay = {
                //Check current song sort mode
                val sortMode = viewModel.prefs.getString("HomeSort", "recent")

                val currentSongs = when (sortMode) {
                    "ascendent" -> viewModel.ascendingSongs
                    "recent" -> viewModel.recentSongs
                    "oldest" -> viewModel.oldestSongs
                    else -> viewModel.descendingSongs
                }

                val songsList = currentSongs.value!!

                mainVM.playSong(
                    songIndex = songsList.indexOf(song),
                    songsList = songsList
                )
            },
            onOption = { option ->
                when (option) {
                    "Artist" -> onNavigate("FloatingArtist/${song.artistID}")
                    "Album" -> onNavigate("FloatingAlbum/${song.albumID}")
                    "Playlist" -> onNavigate("AddSongToPlaylist/${song.id}")
                    "Details" -> onNavigate("TrackDetail/${song.id}")
                }
            }
        )
    }
}

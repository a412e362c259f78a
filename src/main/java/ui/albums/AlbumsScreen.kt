/*
 * Shows the album list held by AlbumsViewModel and triggers its refreshes. Loading the library,
 * every search keystroke and every sort choice all end in refreshAlbums. A sort choice reads the
 * AlbumsSort value from the app's shared preferences, flips it within its pair and saves it
 * through the view model before the list is rebuilt. Artist names come from a map built from the
 * library, not from each album.
 */
package ui.albums

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import app.player.PlayerViewModel
import app.screens.AlbumsNavCallbacks
import app.theme.TextField
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import com.obmenia.simple.mp.compose.data.variables.XSMALL_SPACING
import spacers.VerticalSpacer
import ui.albums.SortMenuComposables as Menu

/** The albums tab: a search by title, the sort menu, and the albums; tapping one opens it. */
@Composable
fun AlbumsScreen(host: PlayerViewModel, albumsViewModel: AlbumsViewModel, callbacks: AlbumsNavCallbacks) {
    val context = LocalContext.current
    val songsData by host.songsData.collectAsState()
    val surfaceColor by host.surfaceColor.collectAsState()
    val albums by albumsViewModel.displayedAlbumsState.collectAsState()
    val searchQuery by albumsViewModel.searchQueryState.collectAsState()
    var menuExpanded by remember { mutableStateOf(false) }
    // Maps artist id to name once per library load, so each row does a direct lookup instead of
    // scanning the artists.
    val artistNames = remember(songsData) { songsData?.artists.orEmpty().associate { it.id to it.name } }

    // Each (re)load of the library refills the lists in the stored sort, narrowed by the search.
    LaunchedEffect(songsData) {
        AlbumsViewModel.applySongsData(albumsViewModel, host)
        albumsViewModel.refreshAlbums()
    }

    // Each item toggles between its two sorts; coming from another kind of sort it starts with the first.
    val sorts = listOf(
        Triple(Menu.modificationDateLabel, Menu.dateSortIcon, "recent" to "oldest"),
        Triple(Menu.sortAlphabeticallyLabel, Menu.alphabeticSortIcon, "ascendent" to "descendent"),
        Triple(Menu.sortByArtistLabel, Menu.personIcon, "artistAscendent" to "artistDescendent"),
    )

    Column(Modifier.fillMaxSize().background(surfaceColor).padding(SCREEN_PADDING)) {
        Box {
            // Every keystroke stores the query and rebuilds the list at once. The field's icon is
            // the sort icon, and its onClear callback opens the sort menu rather than clearing the
            // query.
            TextField(
                value = searchQuery,
                placeholder = "Search albums",
                onTextChange = { text ->
                    albumsViewModel.setSearchQuery(text)
                    albumsViewModel.refreshAlbums()
                },
                iconRes = R.drawable.sort,
                onClear = { menuExpanded = true }
            )
            // The menu shares the Box with the field, so it opens anchored to the field.
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                // For example, with recent stored, the date item saves oldest, and a second tap
                // saves recent again. With ascendent stored, the date item saves recent. The
                // toggle only works if saveSort writes to the same preferences file and AlbumsSort
                // key read here, where the default is recent.
                sorts.forEach { (label, icon, pair) ->
                    DropdownMenuItem(text = label, leadingIcon = icon, onClick = {
                        val sort = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                            .getString("AlbumsSort", "recent")
                        albumsViewModel.saveSort(if (sort == pair.first) pair.second else pair.first)
                        AlbumsViewModel.applySongsData(albumsViewModel, host)
                        albumsViewModel.refreshAlbums()
                        menuExpanded = false
                    })
                }
            }
        }

        VerticalSpacer()

        LazyColumn(verticalArrangement = Arrangement.spacedBy(XSMALL_SPACING)) {
            // albums may be null before the first load, and orEmpty then shows an empty list; the
            // album ids used as keys must be unique.
            items(albums.orEmpty(), key = { it.id }) { album ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(MEDIUM_RADIUS))
                        .clickable { callbacks.onAlbumClick(album.id) }
                        .padding(SMALL_SPACING)
                ) {
                    Text(album.title, maxLines = 1)
                    // An album whose artist id is not in the map shows an empty second line.
                    Text(artistNames[album.artistID].orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
                }
            }
        }
    }
}

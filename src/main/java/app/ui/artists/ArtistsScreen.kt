/*
 * Shows a searchable, sortable grid of artists from ArtistsViewModel, with PlayerViewModel
 * supplying the background color and being passed to the view model's loading calls. Until
 * screenLoaded turns true, the screen asks the view model to load and starts collecting artists.
 * After that it draws a search row, a sort menu and the grid. Typing stores the text in the view
 * model and refilters the list. Picking a sort swaps in one of four presorted lists and saves the
 * chosen order under the ArtistsSort preference key. Each filter or sort change scrolls the shared
 * grid state back to the first item.
 */
package app.ui.artists

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import spacers.VerticalSpacer
import app.navigation.StringResources
import app.player.PlayerViewModel
import app.theme.TextField
import com.obmenia.simple.mp.compose.data.data_classes.Artist
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import com.obmenia.simple.mp.compose.data.variables.XSMALL_SPACING
import com.obmenia.simple.mp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.NavController

@Composable
fun ArtistsScreen(
    mainVM: PlayerViewModel,
    vm: ArtistsViewModel,
    activityContext: ViewModelStoreOwner,
    navController: NavController,
) {
    // Scope tied to this composition, used for the scroll animations started from the search and
    // menu callbacks.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The grid and all callbacks share this one grid state, which lets search and sort jump back
    // to the top.
    val state: LazyGridState = rememberLazyGridState()
    // collectAsState recomposes the screen on every emission of these view model flows.
    val screenLoaded by vm.screenLoaded.collectAsState()
    val searchText by vm.searchText.collectAsState()
    val menuExpanded by vm.menuExpanded.collectAsState()
    val artists by vm.artists.collectAsState()

    // The four presorted lists are read here, so a sort click can swap one in without sorting
    // again.
    val recentArtists by vm.recentArtists.collectAsState()
    val oldestArtists by vm.oldestArtists.collectAsState()
    val ascendingArtists by vm.ascendingArtists.collectAsState()
    val descendingArtists by vm.descendingArtists.collectAsState()
    val surfaceColor by mainVM.surfaceColor.collectAsState()
    // Portrait gives 2 columns. Landscape, or any other orientation value, gives 4.
    val columns = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 4

    // First composition: load the artists before showing the screen
    if (!screenLoaded) {
        vm.loadScreen(mainVM)
        // Collection is launched in the view model's scope rather than the composition's, so
        // leaving this screen does not cancel it.
        vm.viewModelScope.launch {
            vm.collectArtists(mainVM)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(surfaceColor)
            .padding(SCREEN_PADDING)
    ) {

        // Until loading finishes, only the empty background column is drawn.
        if (screenLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    // The field's onClear callback opens the sort menu instead of clearing the
                    // text.
                    TextField(
                        value = searchText,
                        placeholder = remember { StringResources.getString(context, R.string.SearchArtists) },
                        onTextChange = { text ->
                            vm.mutableSearchText.update { text }
                            vm.filterArtists()
                            scope.launch {
                                // The filtered list may be shorter than the current scroll offset,
                                // so the grid returns to item 0 after each keystroke.
                                state.animateScrollToItem(0)
                            }
                        },
                        keyboardType = "text",
                        iconRes = R.drawable.sort,
                        onClear = {
                            vm.updateMenuExpanded(true)
                        }
                    )

                    // The menu's visibility lives in the view model, so dismissing it and clicking
                    // an item both go through updateMenuExpanded.
                    DropdownMenu(
                        expanded = menuExpanded,
                        onDismissRequest = {
                            vm.updateMenuExpanded(false)
                        },
                    ) {
                        // Toggles between date orders based on the saved key, which defaults to
                        // "recent". Only a saved "recent" flips to "oldest" with oldestArtists.
                        // Any other value, for example "ascending", flips to "recent" with
                        // recentArtists.
                        DropdownMenuItem(
                            text = {
                                Text(text = "Sort by date")
                            },
                            onClick = {
                                val sort = context
                                    .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                                    .getString("ArtistsSort", "recent")
                                val newSort = if (sort == "recent") "oldest" else "recent"
                                val newArtists = if (sort == "recent") oldestArtists else recentArtists

                                vm.preferences.edit().putString("ArtistsSort", newSort).apply()
                                vm.mutableArtists.update { newArtists }

                                scope.launch {
                                    vm.updateMenuExpanded(false)
                                    // Gives the menu 200 ms to close before the grid starts
                                    // scrolling.
                                    delay(200)
                                    state.animateScrollToItem(0)
                                }
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.sort),
                                    contentDescription = null
                                )
                            }
                        )

                        // Toggles between name orders. Only a saved "ascending" flips to
                        // "descending" with descendingArtists. Any other value, including the
                        // default "recent", flips to "ascending" with ascendingArtists.
                        DropdownMenuItem(
                            text = {
                                Text(text = "Sort by name")
                            },
                            onClick = {
                                val sort = context
                                    .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                                    .getString("ArtistsSort", "recent")
                                val newSort = if (sort == "ascending") "descending" else "ascending"
                                val newArtists = if (sort == "ascending") descendingArtists else ascendingArtists

                                vm.preferences.edit().putString("ArtistsSort", newSort).apply()
                                vm.mutableArtists.update { newArtists }

                                scope.launch {
                                    vm.updateMenuExpanded(false)
                                    delay(200)
                                    state.animateScrollToItem(0)
                                }
                            },
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.sort),
                                    contentDescription = null
                                )
                            }
                        )
                    }
                }

                VerticalSpacer()

                // The column count is fixed per orientation. Both gaps use XSMALL_SPACING.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(XSMALL_SPACING),
                    horizontalArrangement = Arrangement.spacedBy(XSMALL_SPACING)

                ){
                    // Artist ids act as item keys, so they must be unique within the list, because
                    // Compose rejects duplicate keys. Tapping an item navigates to the route
                    // FloatingArtist/ followed by that id.
                    items(artists!!, key = { artist -> artist.id }){ artist: Artist ->

                        Text(
                            artist.toString(),
                            Modifier.clickable { navController.navigate("FloatingArtist/${artist.id}") }
                        )

                    }

                }
            }
        }
    }
}

/*
 * Lays out the home tab from HomeScreenVM's flows. It shows a title row with the menu, the song
 * list, and a shuffle button that floats over the bottom-right corner while there are songs.
 * HomeMenuContent and HomeLazyListContent draw the menu and list bodies. They receive the four
 * sorted lists, the shared list state and a navigation callback. This composable only collects
 * state and wires callbacks to navController and the player.
 */
package ui.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import app.components.text.TitleText
import app.home.screen.HomeLazyListContent
import app.home.screen.HomeMenuContent
import app.home.screen.HomeScreenVM as FeedViewModel
import app.home.screen.MenuItems
import app.home.screen.loadScreenJob
import app.player.PlayerViewModel
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING

/**
 * The home tab: the library's songs in the stored order, an overflow menu (sorts, reload, Settings,
 * About) and a shuffle button. Routes from rows and menu are opened on [navController].
 */
@Composable
fun FeedContent(host: PlayerViewModel, feedViewModel: FeedViewModel, owner: ViewModelStoreOwner, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Passed to HomeMenuContent together with scope, which gives the menu access to the list's
    // scroll state.
    val listState = rememberLazyListState()
    val songs = feedViewModel.currentSongs.collectAsState().value
    // Sort lists that are still null before the first load are passed on as empty.
    val recentSongs = feedViewModel.recentSongs.collectAsState().value ?: emptyList()
    val oldestSongs = feedViewModel.oldestSongs.collectAsState().value ?: emptyList()
    val ascendingSongs = feedViewModel.ascendingSongs.collectAsState().value ?: emptyList()
    val descendingSongs = feedViewModel.descendingSongs.collectAsState().value ?: emptyList()
    // Row options are remembered, so the same list instance survives recompositions.
    val options = remember { arrayListOf("Artist", "Album", "Playlist", "Details") }
    // Every route from the rows and the menu goes through this one callback to navController.
    val onNavigate: (String) -> Unit = { route -> navController.navigate(route) }

    // Sorts the library again each time the player's songs change, while this tab is shown.
    LaunchedEffect(Unit) { loadScreenJob(host, feedViewModel) }

    // The Box lets the shuffle button sit over the column, and the background follows the player's
    // surfaceColor.
    Box(modifier = Modifier.fillMaxSize().background(host.surfaceColor.collectAsState().value).padding(SCREEN_PADDING)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TitleText(stringResource(R.string.app_name), MaterialTheme.colorScheme.onSurface)
                // The weighted spacer pushes the menu button to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                Box {
                    // The menu's open flag lives in the view model, not in local state; dismissing
                    // the menu sets it to false.
                    IconButton(onClick = { feedViewModel.setMenuExpanded(true) }) {
                        Icon(painterResource(R.drawable.sort), contentDescription = "Menu", tint = MaterialTheme.colorScheme.onSurface)
                    }
                    DropdownMenu(
                        expanded = feedViewModel.menuExpanded.collectAsState().value,
                        onDismissRequest = { feedViewModel.setMenuExpanded(false) }
                    ) {
                        HomeMenuContent(context, ascendingSongs, descendingSongs, feedViewModel, scope, listState,
                            recentSongs, oldestSongs, host, onNavigate)
                    }
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // songs is null before the first load and then shows as an empty list.
                HomeLazyListContent(songs ?: emptyList(), host, options, feedViewModel, onNavigate)
            }
        }
        // The button is left out while songs is null or empty, so shuffle is never started with an
        // empty list.
        if (!songs.isNullOrEmpty()) {
            ExtendedFloatingActionButton(
                onClick = { host.shuffleAndPlay(songs) },
                modifier = Modifier.align(Alignment.BottomEnd),
                containerColor = MaterialTheme.colorScheme.primary,
                content = MenuItems.shuffleButton
            )
        }
    }
}

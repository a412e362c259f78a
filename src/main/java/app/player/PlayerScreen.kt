/*
 * Chooses between the mini bar and the full sheet. It returns early when there is no song or the
 * sheet is hidden, so the pager states, effects and back handler below exist only while the sheet
 * shows. The chosen layout renders in a full-size box on the surface colour, under the
 * artist-action provider.
 */
package app.player

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.settings.SettingsViewModel
import app.theme.StyledText
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING

/**
 * The player: while a song is current and the sheet is hidden, a bar with its title that opens the
 * sheet; while the sheet shows, the full player in the layout that the configuration calls for.
 */
@Composable
fun PlayerScreen(playerViewModel: PlayerViewModel, settingsViewModel: SettingsViewModel, navController: NavController) {
    // With no current song nothing is composed; when a song appears, composition resumes from
    // here.
    val song = playerViewModel.currentSong.collectAsState().value ?: return
    val surfaceColor by playerViewModel.surfaceColor.collectAsState()
    // While the sheet is hidden, a full-width bar on surfaceVariant runs EnableFlagAction when
    // tapped; padding after clickable keeps the whole bar tappable.
    if (!playerViewModel.sheetVisible.collectAsState().value) {
        StyledText(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = EnableFlagAction(playerViewModel))
                .padding(SMALL_SPACING),
            text = song.title
        )
        // Because of this return, the pager states are created when the sheet opens and forgotten
        // when it closes.
        return
    }
    val songs by playerViewModel.queue.collectAsState()
    val index by playerViewModel.currentIndex.collectAsState()
    // The song pager opens on the playing index and counts its pages from the queue, so a queue of
    // 5 with index 2 opens on the third page.
    val pagerState = rememberPagerState(index) { songs.size }
    // Two fixed pages, 0 for the song and 1 for the queue, matching the tab indices.
    val listPagerState = rememberPagerState { 2 }
    // Remembered so the selected tab survives recomposition while the sheet stays open.
    val navigationController = remember { NavigationController(playerViewModel) }
    val configuration = LocalConfiguration.current
    val onNavigate: (String) -> Unit = { route -> navController.navigate(route) }

    // The art pager follows the playing index, and the tabs follow the sheet's pager.
    LaunchedEffect(index) { PlayerPageSyncEffect(playerViewModel, pagerState)() }
    // Keyed on the state object, so the collection starts once per pager state and is cancelled
    // when the sheet closes.
    LaunchedEffect(pagerState) {
        snapshotFlow(ScrollInProgressReference(pagerState)).collect(ServiceBindingCollector(pagerState, playerViewModel))
    }
    LaunchedEffect(listPagerState) {
        snapshotFlow(ListIndexSupplier(listPagerState)).collect(TabSelectionCollector(navigationController))
    }
    // While the full player shows, back closes the sheet instead of leaving the screen.
    BackHandler { navigationController.setVisible(false) }

    // isFavorite and showLyrics are fixed to false and showTitle to true.
    // isLayoutSizeAtLeast(NORMAL) fails only for the small size class. onSettings hides the sheet
    // before navigating.
    val layout = PlayerLayoutContent(
        isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
        // Small screens get the compact layouts
        isCompact = configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_NORMAL).not(),
        context = LocalContext.current,
        coroutineScope = rememberCoroutineScope(),
        navigationController = navigationController,
        viewModel = playerViewModel,
        song = song,
        songs = songs,
        // The view model moves songs by queue index, so the queue tab lists the whole queue.
        queue = songs,
        isPlaying = playerViewModel.isPlaying.collectAsState().value,
        progress = playerViewModel.progress.collectAsState().value,
        pagerState = pagerState,
        listPagerState = listPagerState,
        title = song.title,
        artist = playerViewModel.displayInfo(song).name,
        isFavorite = false,
        showTitle = true,
        onSettings = { navigationController.setVisible(false); navController.navigate("Settings") },
        showFloatingButton = true,
        settingsViewModel = settingsViewModel,
        backgroundColor = surfaceColor,
        showLyrics = false,
        onNavigate = onNavigate
    )
    // The artist action is rebuilt for the current song on every recomposition.
    CompositionLocalProvider(LocalArtistAction provides FloatingArtistSelectAction(onNavigate, song, navigationController)) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize().background(surfaceColor)) {
            // An Android view made by KeepScreenOnView, present only while the full player shows.
            AndroidView(factory = KeepScreenOnView)
            // The layout receives the BoxWithConstraints scope, so it can read the available size.
            layout(this)
        }
    }
}

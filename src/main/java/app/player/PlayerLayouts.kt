/*
 * The four public layouts differ only in what they pass to PlayerPanes: the landscape and
 * title-page flags, the background, the navigation callback and whether the title shows. For
 * example, PlayerCarContent uses landscape title pages, a transparent background, no callback and
 * no title. PlayerPanes builds two composable slots, the song pages and the tabs column, and
 * arranges them by orientation. The caller supplies two PagerStates: pagerState moves through the
 * songs and listPagerState between the song and queue tabs.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation.StringResources
import app.settings.SettingsViewModel
import app.theme.StyledText
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import spacers.WidthSpacer

/** Wide landscape: the album art beside the song/queue tabs, with the artist, album and playlist actions. */
@Composable
fun PlayerWithLyricsContent(
    context: Context, coroutineScope: CoroutineScope, navigationController: NavigationController,
    viewModel: PlayerViewModel, settingsViewModel: SettingsViewModel, backgroundColor: Color, song: Song,
    songs: List<Song>, queue: List<Song>, isPlaying: Boolean, progress: Float, pagerState: PagerState,
    listPagerState: PagerState, showLyrics: Boolean, onNavigate: (String) -> Unit, title: String, artist: String,
    isFavorite: Boolean, showTitle: Boolean, onSettings: () -> Unit, isCompact: Boolean
) = PlayerPanes(
    true, false, context, coroutineScope, navigationController, viewModel, backgroundColor, song, songs, queue,
    isPlaying, progress, pagerState, listPagerState, onNavigate, title, artist, showTitle, onSettings
)

/** Compact landscape: big title pages beside the tabs. */
@Composable
fun PlayerCarContent(
    context: Context, coroutineScope: CoroutineScope, navigationController: NavigationController,
    viewModel: PlayerViewModel, song: Song, songs: List<Song>, queue: List<Song>, isPlaying: Boolean,
    progress: Float, pagerState: PagerState, listPagerState: PagerState, title: String, artist: String,
    isFavorite: Boolean, showTitle: Boolean, onSettings: () -> Unit
) = PlayerPanes(
    true, true, context, coroutineScope, navigationController, viewModel, Color.Transparent, song, songs, queue,
    isPlaying, progress, pagerState, listPagerState, null, title, artist, false, onSettings
)

/** Wide portrait: the tabs, the song tab holding the album art above the controls and actions. */
@Composable
fun PlayerPortraitContent(
    context: Context, coroutineScope: CoroutineScope, navigationController: NavigationController,
    viewModel: PlayerViewModel, settingsViewModel: SettingsViewModel, backgroundColor: Color, song: Song,
    songs: List<Song>, queue: List<Song>, isPlaying: Boolean, progress: Float, pagerState: PagerState,
    listPagerState: PagerState, showLyrics: Boolean, onNavigate: (String) -> Unit, title: String, artist: String,
    isFavorite: Boolean, showTitle: Boolean, onSettings: () -> Unit
) = PlayerPanes(
    false, false, context, coroutineScope, navigationController, viewModel, backgroundColor, song, songs, queue,
    isPlaying, progress, pagerState, listPagerState, onNavigate, title, artist, showTitle, onSettings
)

/** Compact portrait: as the wide one, without the actions row. */
@Composable
fun PlayerDrawerContent(
    context: Context, coroutineScope: CoroutineScope, navigationController: NavigationController,
    viewModel: PlayerViewModel, song: Song, songs: List<Song>, queue: List<Song>, isPlaying: Boolean,
    progress: Float, pagerState: PagerState, listPagerState: PagerState, title: String, artist: String,
    isFavorite: Boolean, showTitle: Boolean, onSettings: () -> Unit
) = PlayerPanes(
    false, false, context, coroutineScope, navigationController, viewModel, Color.Transparent, song, songs, queue,
    isPlaying, progress, pagerState, listPagerState, null, title, artist, showTitle, onSettings
)

/**
 * A pause glyph on the 24-unit material grid: two bars 4 wide, from x 6 to 10 and from x 14 to 18,
 * both running from y 5 to 19.
 */
private val PauseIcon = materialIcon("Pause") {
    materialPath {
        moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); close()
        moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); close()
    }
}

/**
 * The shared body of the four layouts: in landscape the pages pager beside the tabs, in portrait inside
 * the song tab. Pages are album art, or the big title pages when [titlePages]; [onNavigate] null drops the
 * actions row.
 */
@Composable
private fun PlayerPanes(
    landscape: Boolean, titlePages: Boolean, context: Context, coroutineScope: CoroutineScope,
    navigationController: NavigationController, viewModel: PlayerViewModel, backgroundColor: Color, song: Song,
    songs: List<Song>, queue: List<Song>, isPlaying: Boolean, progress: Float, pagerState: PagerState,
    listPagerState: PagerState, onNavigate: ((String) -> Unit)?, title: String, artist: String, showTitle: Boolean,
    onSettings: () -> Unit
) {
    // The cd drawable is rasterised once at 300 px and remembered, so recomposition does not
    // redraw it; every art page receives this one bitmap.
    val placeholder = remember { StringResources.drawableToBitmap(context, R.drawable.cd, 300).asImageBitmap() }
    // Declared as a composable lambda so one pager can go into either arrangement with the
    // modifier the caller picks. Each layout calls it exactly once: beside the tabs in landscape,
    // inside the song page in portrait. So pagerState is never bound to two pagers.
    val pages = @Composable { modifier: Modifier ->
        HorizontalPager(state = pagerState, modifier = modifier) { page ->
            if (titlePages) PlayerPagerContent(viewModel, songs).invoke(this, page, currentComposer, 0)
            else AlbumArtPageContent(viewModel, songs, backgroundColor, placeholder)(page)
        }
    }
    // The tabs column: a tab row plus a settings button, then a two-page pager.
    val tabs = @Composable { modifier: Modifier ->
        Column(modifier = modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The selection reads navigationController.tab, so any value other than "queue"
                // selects the song tab.
                TabRow(selectedTabIndex = if (navigationController.tab == "queue") 1 else 0, modifier = Modifier.weight(1f)) {
                    // A tap only launches a scroll of listPagerState in coroutineScope; the tab
                    // value is not set here.
                    Tab(navigationController.tab == "song", { coroutineScope.launch { landscapePlayerScroll(listPagerState) } }) {
                        Text("Song")
                    }
                    Tab(navigationController.tab == "queue", { coroutineScope.launch { landscapePlayerPager(listPagerState) } }) {
                        Text("Queue")
                    }
                }
                IconButton(onClick = onSettings) { Icon(Icons.Default.Settings, "Settings") }
            }
            // weight(1f) gives the pager the column height left under the tab row. Page 1 is the
            // up-next list, and every other page is the controls.
            HorizontalPager(state = listPagerState, modifier = Modifier.weight(1f)) { page ->
                if (page == 1) UpNextList(viewModel, queue)
                else Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                    // In portrait the pages fill the space above the controls; Arrangement.Bottom
                    // keeps the controls at the bottom in landscape, where there are no pages.
                    if (!landscape) pages(Modifier.weight(1f))
                    SongControls(viewModel, navigationController, song, isPlaying, progress, pagerState, onNavigate,
                        title, artist, showTitle)
                }
            }
        }
    }
    // Landscape splits the width evenly between pages and tabs, with a spacer between them;
    // portrait passes a bare Modifier, so the parent sets the tabs column's size.
    if (landscape) Row {
        pages(Modifier.weight(1f))
        WidthSpacer()
        tabs(Modifier.weight(1f))
    } else tabs(Modifier)
}

/** The up-next songs; dragging a row moves it in the queue. */
@Composable
private fun UpNextList(viewModel: PlayerViewModel, queue: List<Song>) {
    // The reorder state owns the LazyListState, and the LazyColumn must use reorderState.listState
    // so drags line up with scrolling.
    val reorderState = rememberReorderableLazyListState(onMove = UpNextQueueMoveReference(viewModel))
    LazyColumn(
        modifier = Modifier.fillMaxSize().reorderable(reorderState),
        state = reorderState.listState,
        content = UpNextQueueListContent(queue, reorderState, viewModel)
    )
}

/** Title and artist, the progress slider, previous/play-pause/next, and the actions when [onNavigate] is set. */
@Composable
private fun SongControls(
    viewModel: PlayerViewModel, navigationController: NavigationController, song: Song, isPlaying: Boolean,
    progress: Float, pagerState: PagerState, onNavigate: ((String) -> Unit)?, title: String, artist: String,
    showTitle: Boolean
) {
    // The slider runs in seconds of the song
    val seconds = song.duration / 1000f
    // Local state lets the thumb differ from the player's progress; SliderSeekChange and
    // ProgressCommitAction receive this same state object.
    val sliderState = remember { mutableStateOf(0f) }
    // Progress is treated as a fraction of the song. A 180000 ms song gives seconds 180, and
    // progress 0.5 puts the thumb at 90. Each new progress value overwrites what a drag left.
    LaunchedEffect(progress, seconds) { sliderState.value = progress * seconds }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (showTitle) {
            StyledText(text = title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            StyledText(text = artist)
        }
        // The range is in seconds, the same unit as the value. isScrollInProgress is read at
        // composition and passed as a plain Boolean, so the action sees the value from the last
        // recomposition.
        Slider(
            value = sliderState.value,
            onValueChange = SliderSeekChange(viewModel, sliderState),
            onValueChangeFinished = ProgressCommitAction(pagerState.isScrollInProgress, viewModel, sliderState),
            valueRange = 0f..seconds
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = ViewModelPreviousTrackAction(viewModel)) { Icon(Icons.Default.KeyboardArrowLeft, "Previous") }
            // isPlaying switches both the action and the icon, so a tap always matches the icon
            // shown.
            IconButton(onClick = if (isPlaying) ServicePauseAction(viewModel) else ServicePlayAction(viewModel)) {
                Icon(if (isPlaying) PauseIcon else Icons.Default.PlayArrow, if (isPlaying) "Pause" else "Play")
            }
            IconButton(onClick = ViewModelNextTrackAction(viewModel)) { Icon(Icons.Default.KeyboardArrowRight, "Next") }
        }
        // Each action is built from onNavigate, the shown song and the controller.
        if (onNavigate != null) Row {
            IconButton(onClick = FloatingArtistSelectAction(onNavigate, song, navigationController)) {
                Icon(Icons.Default.Person, "Artist")
            }
            IconButton(onClick = FloatingAlbumSelectAction(onNavigate, song, navigationController)) {
                // The album action uses the same cd drawable that serves as the page placeholder.
                Icon(painterResource(R.drawable.cd), "Album")
            }
            IconButton(onClick = AddSongToPlaylistSelectAction(onNavigate, song, navigationController)) {
                Icon(painterResource(R.drawable.playlist_filled), "Playlist")
            }
        }
    }
}

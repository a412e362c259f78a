/*
 * Picks one of four player layouts from the landscape and compact flags and draws it inside a
 * padded column as wide as the available space. All screen state, callbacks and view models are
 * captured at construction and passed through unchanged. The invoke call only brings the
 * BoxWithConstraints scope for its maximum width. The floating artist button is added only to the
 * two compact layouts, which get no navigation callback, and only when showFloatingButton is set.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.CoroutineScope

/**
 * showLyrics, settingsViewModel, backgroundColor and onNavigate reach only the two non-compact
 * layouts, and showFloatingButton is read only here.
 */
class PlayerLayoutContent(
    private val isLandscape: Boolean,
    private val isCompact: Boolean,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val navigationController: NavigationController,
    private val viewModel: PlayerViewModel,
    private val song: Song,
    private val songs: List<Song>,
    private val queue: List<Song>,
    private val isPlaying: Boolean,
    private val progress: Float,
    private val pagerState: PagerState,
    private val listPagerState: PagerState,
    private val title: String,
    private val artist: String,
    private val isFavorite: Boolean,
    private val showTitle: Boolean,
    private val onSettings: () -> Unit,
    private val showFloatingButton: Boolean,
    private val settingsViewModel: app.settings.SettingsViewModel,
    private val backgroundColor: Color,
    private val showLyrics: Boolean,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope
    ) {
        // The width comes from the constraints scope and the height fills the parent, and the 24
        // dp padding is applied inside that size.
        Column(
            modifier = Modifier
                .width(scope.maxWidth)
                .fillMaxHeight()
                .padding(24.dp)
        ) {

            // Determine layout type
            when {
                // Wide landscape: the lyrics layout is the only one that also receives isCompact,
                // which is always false on this branch.
                isLandscape && !isCompact -> {
                    PlayerWithLyricsContent(
                        context, coroutineScope, navigationController, viewModel,
                        settingsViewModel, backgroundColor,
                        song, songs, queue, isPlaying, progress,
                        pagerState, listPagerState, showLyrics,
                        { route -> onNavigate(route) },
                        title, artist, isFavorite, showTitle, { onSettings() },
                        isCompact
                    )
                }

                // Compact landscape gets no settingsViewModel, backgroundColor, showLyrics or
                // navigation callback.
                isLandscape && isCompact -> {
                    PlayerCarContent(
                        context, coroutineScope, navigationController, viewModel, song, songs, queue,
                        isPlaying, progress, pagerState, listPagerState, title, artist, isFavorite,
                        showTitle, { onSettings() }
                    )
                    // Drawn after the car layout in the same column, so it sits below it.
                    if (showFloatingButton) {
                        FloatingArtistButton()
                    }
                }

                // Portrait and not compact: same arguments as the lyrics layout, except isCompact.
                !isLandscape && !isCompact -> {
                    PlayerPortraitContent(
                        context, coroutineScope, navigationController, viewModel,
                        settingsViewModel, backgroundColor,
                        song, songs, queue, isPlaying, progress,
                        pagerState, listPagerState, showLyrics,
                        { route -> onNavigate(route) },
                        title, artist, isFavorite, showTitle, { onSettings() }
                    )
                }

                else -> {
                    // Reached only for portrait and compact, since the earlier branches cover
                    // every other flag pair; like the car layout, it gets no navigation callback.
                    PlayerDrawerContent(
                        context,
                        coroutineScope,
                        navigationController,
                        viewModel,
                        song, songs, queue, isPlaying, progress,
                        pagerState, listPagerState, title, artist, isFavorite, showTitle, { onSettings() }
                    )
                    if (showFloatingButton) {
                        FloatingArtistButton()
                    }
                }
            }
        }
    }

}

/*
 * Brings the pager in line with the view model's current song index, jumping without animation
 * only when the two differ.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

class PlayerPageSyncEffect(
    private val viewModel: PlayerViewModel,
    private val pagerState: PagerState
) {
    suspend operator fun invoke(
    ) {
        val songPageIndex = viewModel.currentIndex.value
        val currentPageIndex = pagerState.currentPage

        if (songPageIndex != currentPageIndex)
            pagerState.scrollToPage(viewModel.currentIndex.value)
    }
}

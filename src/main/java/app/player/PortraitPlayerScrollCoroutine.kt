/*
 * Suspends while the pager animates to page 1, and returns once the scroll animation has finished.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

suspend fun portraitPlayerScroll(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}

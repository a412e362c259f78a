/*
 * Suspends while the pager animates to page 0, and throws if the calling coroutine is cancelled.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

suspend fun portraitCarPlayerScroll(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}

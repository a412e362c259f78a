/*
 * Suspends while the pager animates back to page 0, and returns once the scroll animation
 * finishes.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

suspend fun landscapePlayerScroll(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}

package app.player

import n7.PagerState

/**
 * Suspends while the pager animates back to the first page (index 0).
 */
suspend fun landscapePlayerScroll(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}

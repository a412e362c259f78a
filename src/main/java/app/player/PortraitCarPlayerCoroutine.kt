package app.player

import n7.PagerState

/**
 * Suspends while the pager animates to the first page (index 0).
 */
suspend fun portraitCarPlayerScroll(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}

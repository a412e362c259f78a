/*
 * Snaps the pager to page index 1 without animation.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

class ScrollToSecondPageEffect(
    val pagerState: PagerState
){

    suspend operator fun invoke(
    ){
        pagerState.scrollToPage(1)
    }
}

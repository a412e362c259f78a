/*
 * Snaps the pager to its first page, index 0, without animation.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

class ScrollToStartEffect(
    val pagerState: PagerState
){

    suspend operator fun invoke(
    ){
        pagerState.scrollToPage(0)
    }
}

/*
 * Returns the pager's current page as a list index each time it is called.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

class ListIndexSupplier(
    val pagerState: PagerState
) : () -> Int{
    override fun invoke(): Int  {
        return pagerState.currentPage
    }
}

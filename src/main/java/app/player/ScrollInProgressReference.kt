/*
 * Reports on each call whether the pager is being scrolled at that moment.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

class ScrollInProgressReference(
    val receiver: PagerState
) : () -> Boolean{
    override fun invoke(): Boolean  {
        return receiver.isScrollInProgress
    }
}

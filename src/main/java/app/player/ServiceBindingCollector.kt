/*
 * On each false value, compares the pager's page with the view model's song index to unbind or
 * bind the service; a true value does nothing.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.pager.PagerState

class ServiceBindingCollector(
    private val pagerState: PagerState,
    private val viewModel: PlayerViewModel
)  : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val listPageIndex = pagerState.currentPage
            val songPageIndex = viewModel.currentIndex.value

            val context = viewModel.getApplication<android.app.Application>()

            // Page 5 with index 3 unbinds, page 2 with index 3 binds, and equal values do neither.
            if (listPageIndex > songPageIndex)
                viewModel.service?.unbindService(context)

            if (pagerState.currentPage < viewModel.currentIndex.value)
                viewModel.service?.bindService(context)
        }
    }
}

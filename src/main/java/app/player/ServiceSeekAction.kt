/*
 * Passes the view model's queue, read at call time, to the service's request. Does nothing when
 * service is null.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ServiceSeekAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.service?.let { service ->
            service.request(viewModel.queue)
        }
    }
}

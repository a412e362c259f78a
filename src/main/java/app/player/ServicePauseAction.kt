/*
 * Passes the current queue to the service's request. Skipped entirely when service is null.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ServicePauseAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.service?.request(viewModel.queue)
    }
}

/*
 * Sends the queue, read at call time, to the service. Does nothing when service is null.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ServiceNextAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.service?.send(viewModel.queue)
    }
}

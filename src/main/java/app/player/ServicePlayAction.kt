/*
 * Sends the view model's current queue through the service, if one is set.
 */
package app.player

import kotlin.jvm.internal.Lambda

internal class ServicePlayAction(
    private val viewModel: PlayerViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.service?.send(viewModel.queue)
    }
}

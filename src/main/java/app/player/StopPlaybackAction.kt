/*
 * Action that calls the view model's stop each time it is invoked.
 */
package app.player

class StopPlaybackAction(
    private val viewModel: PlayerViewModel
): () -> Unit{
    override fun invoke(){
        viewModel.stop()
    }
}

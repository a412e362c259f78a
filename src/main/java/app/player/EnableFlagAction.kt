/*
 * No-argument action that shows the sheet by calling setSheetVisible(true) on the view model.
 */
package app.player


class EnableFlagAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.setSheetVisible(true)
    }
}

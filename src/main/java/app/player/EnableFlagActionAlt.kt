/*
 * Shows the sheet through setSheetVisible(true) on the view model, typed as () -> Unit.
 */
package app.player


class EnableFlagActionAlt(
    private val viewModel: PlayerViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setSheetVisible(true)
    }
}

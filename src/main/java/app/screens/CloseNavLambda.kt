/*
 * Navigation callback that moves up the back stack when invoked.
 */
package app.screens

import androidx.navigation.NavController

class CloseNavLambda(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}

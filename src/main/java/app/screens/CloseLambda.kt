/*
 * Close callback that calls navigateUp on the held controller.
 */
package app.screens

import androidx.navigation.NavController

class CloseLambda(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}

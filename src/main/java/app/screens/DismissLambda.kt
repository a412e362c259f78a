/*
 * Dismiss callback; each invocation asks the controller to navigate up.
 */
package app.screens

import androidx.navigation.NavController

class DismissLambda(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Callback that navigates up one level on the given NavController.
 */
package app.screens

import androidx.navigation.NavController

class BackLambda(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}

package app.screens

import androidx.navigation.NavController

class PopBackLambda(
    private val navController: NavController,
) : () -> Unit {
    /**
     * Navigates up one level; whether navigateUp succeeded is never checked.
     */
    override operator fun invoke() {
        navController.navigateUp()
    }
}

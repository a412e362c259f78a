package app.navigation2

import androidx.compose.ui.graphics.ImageBitmap

/** One tab of [NavigationBar]: the route it opens, its label and its two icons. */
data class NavItem(
    val route: String,
    val title: String,
    val icon: ImageBitmap,
    val selectedIcon: ImageBitmap,
)

/*
 * Holds three fixed composable lambdas, each emitting one Text label, for passing as menu item
 * content slots.
 */
package app.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Text labels of the menu items.
 */
internal object MenuComposables {
    val goToArtistLabel: @Composable () -> Unit = { Text("Go to Artist") }
    val goToAlbumLabel: @Composable () -> Unit = { Text("Go to Album") }
    val addToPlaylistLabel: @Composable () -> Unit = { Text("Add to Playlist") }
}

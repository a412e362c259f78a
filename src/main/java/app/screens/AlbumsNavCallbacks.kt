/*
 * Turns an album tap into navigation to the floating album route: album 42 opens
 * "FloatingAlbum/42".
 */
package app.screens

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController

/** Where the albums tab leads. */
class AlbumsNavCallbacks(
    owner: ViewModelStoreOwner,
    private val navController: NavController,
) {
    fun onAlbumClick(albumId: Long) {
        navController.navigate("FloatingAlbum/$albumId")
    }
}

/*
 * Passes the artist button's action through a composition local, so the button needs no parameters
 * and works anywhere under a provider.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** What FloatingArtistButton does: PlayerScreen provides going to the current song's artist. */
val LocalArtistAction = staticCompositionLocalOf<() -> Unit> { {} }

/** The compact layouts' way to the song's artist. */
@Composable
fun FloatingArtistButton() {
    // Without a provider above, the default empty lambda makes a tap do nothing.
    SmallFloatingActionButton(onClick = LocalArtistAction.current) {
        Icon(Icons.Default.Person, contentDescription = "Artist")
    }
}

/*
 * Click handler that navigates to the floating artist route built from the captured song's artist
 * ID.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

class ArtistFloatingClickAction(
    val onNavigate: (String) -> Unit,
    val song: Song
) : () -> Unit{
    override fun invoke(){
        onNavigate("FloatingArtist/${song.artistID}")
    }
}

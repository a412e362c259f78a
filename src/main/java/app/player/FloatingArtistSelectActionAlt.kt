/*
 * Builds a "FloatingArtist/" key from the song's artistID, hands it to onSelect, then hides the
 * sheet through setVisible(false).
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

class FloatingArtistSelectActionAlt(
    private val onSelect: (String) -> Unit,
    private val song: Song,
    private val sheetState: NavigationController
) : () -> Unit {

    override fun invoke() {
        val key = "FloatingArtist/${song.artistID}"
        onSelect(key)
        sheetState.setVisible(false)
    }
}

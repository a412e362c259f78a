/*
 * Builds a "FloatingArtist/" key from the song's artistID, passes it to onSelect, then hides the
 * sheet with setVisible(false).
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

class FloatingArtistSelectAction(
    private val onSelect: (String) -> Unit,
    private val song: Song,
    private val sheetState: NavigationController
) : Function0<Unit> {

    override fun invoke() {
        val key = "FloatingArtist/${song.artistID}"
        onSelect(key)
        sheetState.setVisible(false)
    }
}

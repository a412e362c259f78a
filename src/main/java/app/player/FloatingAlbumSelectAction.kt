/*
 * Builds a "FloatingAlbum/" key from the song's albumID, passes it to onSelect, then hides the
 * sheet with setVisible(false).
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

class FloatingAlbumSelectAction(
    private val onSelect: (String) -> Unit,
    private val song: Song,
    private val sheetState: NavigationController
) : Function0<Unit> {

    override fun invoke() {
        val key = "FloatingAlbum/${song.albumID}"
        onSelect(key)
        sheetState.setVisible(false)
    }
}

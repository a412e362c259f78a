/*
 * Builds an "AddSongToPlaylist/" key from the song's id, passes it to onSelect, then hides the
 * sheet; () -> Unit and Function0<Unit> are the same type.
 */
package app.player

import com.obmenia.simple.mp.compose.data.data_classes.Song

class AddSongToPlaylistSelectActionAlt(
    private val onSelect: (String) -> Unit,
    private val song: Song,
    private val sheetState: NavigationController
) : () -> Unit {

    override fun invoke() {
        val key = "AddSongToPlaylist/${song.id}"
        onSelect(key)
        sheetState.setVisible(false)
    }
}

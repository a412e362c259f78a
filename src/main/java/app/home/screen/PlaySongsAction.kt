package app.home.screen

import com.obmenia.simple.mp.compose.data.data_classes.Song
import app.player.PlayerViewModel

/**
 * Plays the given songs on the view model's service, if the service is bound.
 */
class PlaySongsAction(private val viewModel: PlayerViewModel, private val songs: List<Song>?): () -> Unit{
    override fun invoke() {
        // Songs not loaded yet: nothing to play.
        val songs = songs ?: return
        viewModel.service?.play(viewModel.getApplication(), songs)
    }
}

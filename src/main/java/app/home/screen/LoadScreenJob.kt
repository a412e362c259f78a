/*
 * Reruns loadSongs and then refreshSongs on the IO dispatcher for every value that
 * mainVM.songsData emits.
 */
package app.home.screen

import app.player.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadScreenJob(mainVM: PlayerViewModel, viewModel: HomeScreenVM){
    withContext(Dispatchers.IO){
        mainVM.songsData.collect {
            viewModel.loadSongs(mainVM)
            viewModel.refreshSongs()
        }
    }
}

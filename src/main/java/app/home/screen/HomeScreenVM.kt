/*
 * Keeps four presorted copies of the player's song list, so changing the sort only swaps which
 * list currentSongs points at. loadSongs must run before refreshSongs, because the lists start as
 * null and refreshSongs only picks one of them. loadSongs reads songsData at call time, so after
 * removeSong asks the player to reload, loadSongs must run again before the lists change.
 */
package app.home.screen

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.data.SettingsStore
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The home screen's state: the library's songs in the four orders the menu offers, the list shown
 * ("HomeSort" in [prefs] chooses it) and whether the overflow menu is open.
 */
class HomeScreenVM(application: Application) : AndroidViewModel(application) {

    /**
     * This is the same preferences file that SettingsStore opens by package name.
     */
    val prefs: SharedPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

    private val mutableRecentSongs = MutableStateFlow<List<Song>?>(null)
    val recentSongs = mutableRecentSongs.asStateFlow()
    private val mutableOldestSongs = MutableStateFlow<List<Song>?>(null)
    val oldestSongs = mutableOldestSongs.asStateFlow()
    private val mutableAscendingSongs = MutableStateFlow<List<Song>?>(null)
    val ascendingSongs = mutableAscendingSongs.asStateFlow()
    private val mutableDescendingSongs = MutableStateFlow<List<Song>?>(null)
    val descendingSongs = mutableDescendingSongs.asStateFlow()

    /** The list on screen; the menu's sort items replace it. */
    val currentSongs = MutableStateFlow<List<Song>?>(null)

    private val mutableMenuExpanded = MutableStateFlow(false)
    val menuExpanded: StateFlow<Boolean> = mutableMenuExpanded.asStateFlow()

    fun setMenuExpanded(expanded: Boolean) {
        mutableMenuExpanded.value = expanded
    }

    /** Sorts the player's loaded songs into the four lists: by modification date and by title. */
    fun loadSongs(mainVM: PlayerViewModel) {
        // With no songs loaded yet, all four lists become empty instead of staying null.
        val songs = mainVM.songsData.value?.songs ?: emptyList()
        mutableRecentSongs.value = songs.sortedByDescending { it.modificationDate }
        mutableOldestSongs.value = songs.sortedBy { it.modificationDate }
        // Titles are compared lowercased, so "apple" sorts before "Banana"; plain string order
        // would put "B" first.
        mutableAscendingSongs.value = songs.sortedBy { it.title.lowercase() }
        mutableDescendingSongs.value = songs.sortedByDescending { it.title.lowercase() }
    }

    /** Shows the list of the stored sort; unknown values show the descending one, as playing does. */
    fun refreshSongs() {
        // The default "recent" applies when the key has never been written.
        currentSongs.value = when (prefs.getString("HomeSort", "recent")) {
            "ascendent" -> ascendingSongs.value
            "recent" -> recentSongs.value
            "oldest" -> oldestSongs.value
            else -> descendingSongs.value
        }
    }

    /** Reloads the library (the "Reload songs" item), keeping the stored minimum length. */
    fun removeSong(mainVM: PlayerViewModel) {
        setMenuExpanded(false)
        // A new SettingsStore reads the stored minimum seconds at call time, so the reload uses
        // the latest value.
        mainVM.loadSongs(SettingsStore(getApplication()).minSeconds)
    }
}

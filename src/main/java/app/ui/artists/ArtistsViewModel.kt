/*
 * Keeps the artists screen's lists. When the library arrives, its artists are sorted four ways
 * once. filterArtists then picks the list named by the stored "ArtistsSort" preference and narrows
 * it by the search text into artists. loadScreen fills the lists from data already loaded, while
 * collectArtists refills them on every reload for as long as its coroutine runs. Changing the
 * search text or the sort has no effect until filterArtists is called.
 */
package app.ui.artists

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Artist
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArtistsViewModel(application: Application) : AndroidViewModel(application) {

    /** The file ArtistsScreen reads "ArtistsSort" from. */
    val preferences: SharedPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

    private val mutableScreenLoaded = MutableStateFlow(false)
    val screenLoaded = mutableScreenLoaded.asStateFlow()

    val mutableSearchText = MutableStateFlow("")
    val searchText = mutableSearchText.asStateFlow()

    private val mutableMenuExpanded = MutableStateFlow(false)
    val menuExpanded = mutableMenuExpanded.asStateFlow()

    /** The artists shown: the stored sort narrowed by the search text. */
    val mutableArtists = MutableStateFlow<List<Artist>?>(null)
    val artists = mutableArtists.asStateFlow()

    // "recent" is the library's order, "oldest" that order reversed; the other two sort by name.
    private val mutableRecentArtists = MutableStateFlow(emptyList<Artist>())
    val recentArtists = mutableRecentArtists.asStateFlow()
    private val mutableOldestArtists = MutableStateFlow(emptyList<Artist>())
    val oldestArtists = mutableOldestArtists.asStateFlow()
    private val mutableAscendingArtists = MutableStateFlow(emptyList<Artist>())
    val ascendingArtists = mutableAscendingArtists.asStateFlow()
    private val mutableDescendingArtists = MutableStateFlow(emptyList<Artist>())
    val descendingArtists = mutableDescendingArtists.asStateFlow()

    fun updateMenuExpanded(expanded: Boolean) {
        mutableMenuExpanded.value = expanded
    }

    /** Fills the lists from the library already loaded, which shows the screen. */
    fun loadScreen(mainVM: PlayerViewModel) {
        // If the library has not loaded yet, nothing happens and screenLoaded stays false.
        mainVM.songsData.value?.let { setArtists(it.artists) }
    }

    /** Refills the lists on every (re)load of the library. */
    suspend fun collectArtists(mainVM: PlayerViewModel) {
        // collect does not return on its own; it ends when the caller's coroutine is cancelled. A
        // null library, before the first load, is skipped.
        mainVM.songsData.collect { data -> if (data != null) setArtists(data.artists) }
    }

    private fun setArtists(library: List<Artist>) {
        mutableRecentArtists.value = library
        mutableOldestArtists.value = library.reversed()
        // Lowercased keys sort without regard to case, so "abba" comes before "Beatles"; equal
        // names keep library order.
        mutableAscendingArtists.value = library.sortedBy { it.name.lowercase() }
        mutableDescendingArtists.value = library.sortedByDescending { it.name.lowercase() }
        filterArtists()
        // Set last, so the screen counts as loaded only once artists holds a filtered list.
        mutableScreenLoaded.value = true
    }

    /** Shows the artists of the stored sort whose names contain the search text, ignoring case. */
    fun filterArtists() {
        // A missing or unknown sort value uses the library order.
        val sorted = when (preferences.getString("ArtistsSort", "recent")) {
            "oldest" -> oldestArtists.value
            "ascending" -> ascendingArtists.value
            "descending" -> descendingArtists.value
            else -> recentArtists.value
        }
        // Trimmed, so surrounding spaces do not matter. An empty query matches every artist, since
        // every name contains it.
        val query = searchText.value.trim()
        mutableArtists.value = sorted.filter { it.name.contains(query, ignoreCase = true) }
    }
}

/*
 * Works as a plain () -> Unit, so it can be passed directly as a menu item's onClick. It reads the
 * stored sort, writes the flipped value through the view model's preferences and swaps the shown
 * list. In scope it then closes the menu and scrolls.
 */
package app.home.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The "sort by date" menu item: toggles the stored "HomeSort" between "recent" and "oldest" (any other
 * value becomes "recent"), shows that list, closes the menu and scrolls back to the top.
 */
class ToggleModificationDateSortAction(
    private val context: Context,
    private val recentSongs: List<Song>,
    private val oldestSongs: List<Song>,
    private val viewModel: HomeScreenVM,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        val prefsValue = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString("HomeSort", "recent")
        val sort = if (prefsValue == "recent") "oldest" else "recent"
        val newSongs = if (prefsValue == "recent") oldestSongs else recentSongs

        viewModel.prefs.edit().putString("HomeSort", sort).apply()
        viewModel.currentSongs.value = newSongs

        scope.launch {
            viewModel.setMenuExpanded(false)
            // Waits 200 ms after closing the menu before jumping to the first item.
            delay(200)
            listState.scrollToItem(0)
        }
    }
}

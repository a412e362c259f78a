/*
 * Builds five dropdown items for the home screen: date sort, alphabetical sort, reload, Settings
 * and About. The alphabetical item stores the new HomeSort value, swaps the view model's current
 * list and scrolls back to the top. The date item's click handler comes from
 * ToggleModificationDateSortAction, and Settings and About close the menu before routing.
 */
package app.home.screen

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.HomeMenuContent(
    context : Context,
    ascendingSongs: List<Song>,
    descendingSongs: List<Song>,
    viewModel: HomeScreenVM,
    scope: CoroutineScope,
    listState: LazyListState,
    recentSongs: List<Song>,
    oldestSongs: List<Song>,
    mainVM: PlayerViewModel,
    onNavigate: (String) -> Unit
) {
    // The click handler is built from the recent and oldest lists, the view model, the scope and
    // the list state.
    DropdownMenuItem(
        text = MenuItems.modificationDateMenuItem,
        onClick = ToggleModificationDateSortAction(
            context,
            recentSongs,
            oldestSongs,
            viewModel,
            scope,
            listState
        ),
        leadingIcon = MenuItems.dateSortIcon,
    )

    // Only a saved "ascendent" flips to "descendent" with descendingSongs. Any other value,
    // including "recent", "oldest" or "descendent", switches to "ascendent" with ascendingSongs.
    // The value is read from the preferences named after the package but written through
    // viewModel.prefs.
    DropdownMenuItem(
        text = MenuItems.sortAlphabeticallyMenuItem,
        onClick = {
            //Checking saved sort type in order to change it to the new sort
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

            val prefsValue = prefs.getString("HomeSort", "recent")

            val sort = if (prefsValue == "ascendent") {
                "descendent"
            } else {
                "ascendent"
            }

            val newSong = if (prefsValue == "ascendent") {
                descendingSongs
            } else {
                ascendingSongs
            }

            viewModel.prefs.edit().putString("HomeSort", sort).apply()

            viewModel.currentSongs.update { newSong }

            scope.launch {
                // Closes the menu first, then waits 200 ms before jumping to the first item, so
                // the new order is shown from the top.
                viewModel.setMenuExpanded(false)
                delay(200)
                listState.scrollToItem(0)
            }
        },
        leadingIcon = MenuItems.alphabeticSortIcon,
    )

    // Unlike the other items, this one leaves the menu open and only passes mainVM to removeSong.
    DropdownMenuItem(
        text = MenuItems.reloadSongsMenuItem,
        onClick = {
            viewModel.removeSong(mainVM)
        },
        leadingIcon = MenuItems.reloadIcon,
    )

    DropdownMenuItem(
        text = MenuItems.settingsMenuItem,
        onClick = {
            viewModel.setMenuExpanded(false)
            onNavigate("Settings")
        },
        leadingIcon = MenuItems.settingsIcon,
    )

    DropdownMenuItem(
        text = MenuItems.aboutMenuItem,
        onClick = {
            viewModel.setMenuExpanded(false)
            onNavigate("About")
        },
        leadingIcon = MenuItems.infoIcon,
    )
}

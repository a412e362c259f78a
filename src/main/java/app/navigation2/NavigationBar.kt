/*
 * Draws the app's tab bar, and the highlighted tab follows the NavController's back stack rather
 * than any click state. On each recomposition it reads the orientation and the current route. A
 * local prefix-matching function then decides each item's state, and the same icon-over-indicator
 * cell is laid out in either a full-width row or a 60dp-wide column. Clicks are only handed to
 * onItemClick, so the highlight moves once the caller navigates and the back stack entry changes.
 */
package app.navigation2

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Navigation bar that adapts to the device orientation.
 *
 * In portrait a horizontal bar of items is shown; in any other orientation the
 * items are stacked in a narrow vertical column.
 *
 * An item counts as selected when its route equals the current route, or when the
 * current route belongs to the item's tab (e.g. an artist detail under "Artists").
 * The selected item shows its selected icon and an underline indicator.
 *
 * @param navController The navigation controller managing back stack
 * @param items List of navigation items to display
 * @param onItemClick Callback invoked when navigation item is clicked
 */
@Composable
fun NavigationBar(
    navController: NavController,
    items: List<NavItem>,
    onItemClick: (NavItem) -> Unit,
) {
    // Reading the composition local subscribes this composable to configuration changes, so
    // rotating the device recomposes it and switches the layout branch.
    val configuration = LocalConfiguration.current
    // Only an explicit portrait value takes the row branch; landscape and any undefined
    // orientation both fall through to the column.
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    // The back stack entry is observed as Compose state, so every navigation triggers
    // recomposition and refreshes the selection of every item.
    val currentDestination by navController.currentBackStackEntryAsState()
    // When there is no entry yet or its destination has no route, a fallback keeps the comparisons
    // below non-null.
    val currentRoute = currentDestination?.destination?.route ?: ""

    // This is a local function closing over currentRoute. It is re-created on each recomposition
    // and called once per item per branch. More than one item can report selected if routes
    // overlap.
    fun isSelected(item: NavItem): Boolean {
        // Exact match first
        if (item.route == currentRoute) return true

        // Special handling for Artists: Artist, ArtistAlbum, and SelectArtistCover are part of Artists tab
        if (item.route == "Artists") {
            // The trailing slash matters: "Artists" itself does not start with "Artist/", and
            // neither does "ArtistAlbum/5", which is why the later checks list that route
            // separately. For example, "Artist/42" lights the Artists tab.
            if (currentRoute.startsWith("Artist/")) return true
            if (currentRoute.startsWith("ArtistAlbum/")) return true
            if (currentRoute.startsWith("SelectArtistCover/")) return true
        }

        // Special handling for Albums: Album is part of Albums tab
        if (item.route == "Albums") {
            // "Album/7" highlights Albums, while the tab's own route "Albums" is already caught by
            // the exact match above.
            if (currentRoute.startsWith("Album/")) return true
        }

        // Special handling for Playlists: GenrePlaylist and Playlist are part of Playlists tab
        if (item.route == "Playlists") {
            // Both detail prefixes map to the Playlists tab, so "Playlist/3" and
            // "GenrePlaylist/rock" each keep that tab highlighted.
            if (currentRoute.startsWith("GenrePlaylist/")) return true
            if (currentRoute.startsWith("Playlist/")) return true
        }

        // Any other nested route, including detail screens of tabs not listed above, leaves the
        // item unselected.
        return false
    }

    // Check orientation and render appropriate navigation component
    if (isPortrait) {
        // Portrait mode: horizontal bar of items
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .testTag("navbar"),
            horizontalArrangement = Arrangement.Center,
        ) {
            // This inner row holds the items. BottomNavigationItem is a RowScope extension that
            // weights itself, so the items split the full width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                items.forEach { item ->
                    val selected = isSelected(item)

                    // The click only forwards the item. Whether it becomes selected depends on the
                    // caller actually changing the back stack.
                    BottomNavigationItem(
                        selected = selected,
                        onClick = { onItemClick(item) },
                        icon = {
                            Column(
                                modifier = Modifier.wrapContentSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // remember has no key here, so the bitmap from this branch's first
                                // composition is kept until the branch leaves composition.
                                // Toggling selection enters the other branch and reads the other
                                // icon afresh.
                                if (selected) {
                                    Image(
                                        bitmap = remember { item.selectedIcon },
                                        contentDescription = item.title,
                                        modifier = Modifier.height(30.dp).width(30.dp),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                } else {
                                    // Both states are tinted with the same onSurface colour, so
                                    // the only visual differences are the icon bitmap and the
                                    // underline below it.
                                    Image(
                                        bitmap = remember { item.icon },
                                        contentDescription = item.title,
                                        modifier = Modifier.height(30.dp).width(30.dp),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                }
                                // This gap separates the icon from the indicator line. The cell's
                                // content height is 30 + 5 + 2 = 37dp in either state.
                                Spacer(modifier = Modifier.height(5.dp))
                                if (selected) {
                                    // Underline indicator for the selected item
                                    Box(
                                        modifier = Modifier
                                            .width(20.dp)
                                            .height(2.dp)
                                            .clip(RoundedCornerShape(100))
                                            .background(MaterialTheme.colorScheme.onSurface)
                                    )
                                } else {
                                    // This empty 2dp box stands in for the underline so the column
                                    // keeps the same height, and the centred icon does not shift
                                    // up or down when selection changes.
                                    Box(modifier = Modifier.height(2.dp))
                                }
                            }
                        },
                    )
                }
            }
        }
    } else {
        // Other orientations: narrow vertical column of items
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(60.dp)
                .background(MaterialTheme.colorScheme.surface),
        ) {
            // Each item gets a fixed 55dp slot stacked from the top, so the number of items times
            // 55dp sets how much of the height is used.
            items.forEach { item ->
                val selected = isSelected(item)

                // The wrapping Row supplies the RowScope that BottomNavigationItem requires, and
                // it fixes the slot height.
                Row(
                    modifier = Modifier.height(55.dp),
                ) {
                    // This mirrors the portrait cell but with 26dp icons, giving 26 + 5 + 2 = 33dp
                    // of content inside the 55dp slot.
                    BottomNavigationItem(
                        selected = selected,
                        onClick = { onItemClick(item) },
                        icon = {
                            Column(
                                modifier = Modifier.wrapContentSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The same unkeyed remember applies as in the row branch. The
                                // selected bitmap is cached only while this branch stays composed.
                                if (selected) {
                                    Image(
                                        bitmap = remember { item.selectedIcon },
                                        contentDescription = item.title,
                                        modifier = Modifier.height(26.dp).width(26.dp),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                } else {
                                    // The unselected icon uses the same tint as the selected one,
                                    // so highlighting relies on the bitmap swap and the underline.
                                    Image(
                                        bitmap = remember { item.icon },
                                        contentDescription = item.title,
                                        modifier = Modifier.height(26.dp).width(26.dp),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                }
                                // This keeps the same 5dp icon-to-indicator gap as the portrait
                                // layout.
                                Spacer(modifier = Modifier.height(5.dp))
                                // The fully rounded 20dp-wide line marks the active tab and is
                                // centred under the icon by the column's horizontal alignment.
                                if (selected) {
                                    // Underline indicator for the selected item
                                    Box(
                                        modifier = Modifier
                                            .width(20.dp)
                                            .height(2.dp)
                                            .clip(RoundedCornerShape(100))
                                            .background(MaterialTheme.colorScheme.onSurface)
                                    )
                                } else {
                                    // This placeholder reserves the indicator's 2dp so selected
                                    // and unselected cells stay the same height.
                                    Box(modifier = Modifier.height(2.dp))
                                }
                            }
                        },
                    )
                }
            }
        }
    }

}

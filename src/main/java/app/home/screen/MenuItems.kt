/*
 * Holds reusable composable lambdas for the home screen: the shuffle button's icon, plus label and
 * icon pairs for date sort, alphabetic sort, song reload, settings and about. Each label lambda
 * shows a localized string resource, and each paired icon is drawn at 20 by 20 dp with the
 * onSurface tint. They are stored as function-typed properties, so callers pass them as content
 * slots instead of composing them here. They keep no state and need no call order, but they must
 * run inside a composition because they read resources and MaterialTheme.
 */
package app.home.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obmenia.simple.mp.R

object MenuItems {

    // Content of the shuffle ExtendedFloatingActionButton
    val shuffleButton = @Composable fun RowScope.(){
        // The shuffle icon is a RowScope extension so it can be placed directly in a row's
        // content, and it has a spoken "Shuffle" description because no text label is given next
        // to it.
        Icon(
            painter = painterResource(id = R.drawable.shuffle),
            contentDescription = "Shuffle",
            modifier = Modifier
                .size(50.dp)
                .fillMaxHeight(),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }

    /**
     * This label sets no style, so it takes whatever text style the enclosing menu provides.
     */
    val modificationDateMenuItem = @Composable fun(){
        Text(stringResource(R.string.ModificationDate))
    }

    val dateSortIcon = @Composable fun(){
        // A null contentDescription makes screen readers skip this icon, which leaves the label
        // from modificationDateMenuItem as the entry's only announced text.
        Icon(
            painter = painterResource(id = R.drawable.date_sort),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    val sortAlphabeticallyMenuItem = @Composable fun(){
        Text(stringResource(R.string.SortAlphabetically))
    }

    val alphabeticSortIcon = @Composable fun(){
        Icon(
            painter = painterResource(id = R.drawable.alphabetic_sort),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    val reloadSongsMenuItem = @Composable fun(){
        Text(stringResource(R.string.ReloadSongs))
    }

    val reloadIcon = @Composable fun() {
        // The same null description, size and tint as the other menu icons keep every menu row
        // consistent.
        Icon(
            painter = painterResource(id = R.drawable.reload),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    val settingsMenuItem = @Composable fun(){
        Text(stringResource(R.string.Settings))
    }

    val settingsIcon = @Composable fun(){
        Icon(
            painter = painterResource(id = R.drawable.settings),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    val aboutMenuItem = @Composable fun(){
        Text(stringResource(R.string.About))
    }

    val infoIcon = @Composable fun(){
        Icon(
            painter = painterResource(id = R.drawable.info),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/*
 * Holds a sort menu's labels and icons as composable lambdas, so callers can pass them straight
 * into slot parameters. They form three label and icon pairs: modification date, alphabetical
 * order and artist.
 */
package ui.albums

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obmenia.simple.mp.R

object SortMenuComposables {

   /**
    * The text comes from string resources, so it follows the device locale.
    */
   val modificationDateLabel: @Composable () -> Unit = {
      Text(
         stringResource(id = R.string.ModificationDate)
      )
   }

   /**
    * Each icon is 20dp and takes the surrounding content color. contentDescription is null, so
    * accessibility services skip the icon and the paired text label carries the meaning.
    */
   val dateSortIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.date_sort),
         contentDescription = null,
         modifier = Modifier
            .size(20.dp),
         tint = LocalContentColor.current
      )
   }

   val sortAlphabeticallyLabel: @Composable () -> Unit = {
      Text(
         stringResource(id = R.string.SortAlphabetically)
      )
   }

   val alphabeticSortIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.alphabetic_sort),
         contentDescription = null,
         modifier = Modifier
            .size(20.dp),
         tint = LocalContentColor.current
      )
   }

   val sortByArtistLabel: @Composable () -> Unit = {
      Text(
         stringResource(id = R.string.SortByArtist)
      )
   }

   val personIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.person),
         contentDescription = null,
         modifier = Modifier
            .size(20.dp),
         tint = LocalContentColor.current
      )
   }
}

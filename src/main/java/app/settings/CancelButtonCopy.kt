/*
 * Shows the localized Cancel text in onSurface color on one ellipsized line. It has the same
 * layout and caching as CancelButton and can be used inside any RowScope.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.StringResources
import com.obmenia.simple.mp.R

@Composable
fun RowScope.CancelButtonCopy(context: Context) {
    // The remembered lookup keeps the first resolved string until this Text leaves composition.
    Text(
        text = remember { StringResources.getString(context, R.string.Cancel) },
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/*
 * Composable label for a cancel button, showing the localized Cancel string on one line cut off
 * with an ellipsis.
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
fun RowScope.CancelButtonContent(context: Context) {
    // The explicit onSurface color keeps the label readable on the surfaceVariant fill that
    // MinSecondsFilterContent gives the button.
    Text(
        text = remember { StringResources.getString(context, R.string.Cancel) },
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

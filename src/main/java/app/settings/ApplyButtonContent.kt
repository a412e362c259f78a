/*
 * Composable label for an apply button, placed in the button's row, showing the localized Apply
 * string on one line cut off with an ellipsis.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.StringResources
import com.obmenia.simple.mp.R

@Composable
fun RowScope.ApplyButtonContent(context: Context) {
    // The string is looked up once and remembered, so a different context on later recompositions
    // does not refresh it.
    Text(
        text = remember { StringResources.getString(context, R.string.Apply) },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

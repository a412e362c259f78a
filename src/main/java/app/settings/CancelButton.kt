/*
 * Supplies the Cancel label as Button content. It adds onSurface coloring to the same single-line,
 * ellipsized layout used by the Apply label, so the text stays readable on the surface-colored
 * Cancel button.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.StringResources
import com.obmenia.simple.mp.R

/**
 * Conteúdo de texto do botão Cancel.
 */
@Composable
fun RowScope.CancelButton(context: Context) {
    // Because remember has no keys, the resource lookup runs only on first composition, and the
    // cached text survives recompositions.
    Text(
        text = remember { StringResources.getString(context, R.string.Cancel) },
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

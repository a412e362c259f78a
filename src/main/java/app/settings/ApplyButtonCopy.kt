/*
 * Shows the same localized Apply label as ApplyButton: one line that ends in an ellipsis. It also
 * extends RowScope, so it can be used as Button content.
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
fun RowScope.ApplyButtonCopy(context: Context) {
    // The string is fetched once per composition and then cached by remember, so a later change of
    // context is not picked up.
    Text(
        text = remember { StringResources.getString(context, R.string.Apply) },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

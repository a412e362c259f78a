/*
 * Holds a shared composable lambda that renders the localized Create label as button content
 * inside a RowScope.
 */
package addtoplaylist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obmenia.simple.mp.R

object PlaylistScreenSingletons {
    val createButtonContent: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(R.string.Create)) }

}

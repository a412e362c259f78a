// Stands for the obfuscated androidx.compose.foundation name s1_2: b is Image(bitmap, ...) called with a Composer.
package x

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

object s1_2 {
    /** Draws Image(bitmap, ...) into the given composer; a null contentScale means Image's default. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val image: @Composable () -> Unit = {
            Image(bitmap, contentDescription, modifier, contentScale = contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
        }
        // A compiled @Composable () -> Unit is a (Composer, Int) -> Unit.
        (image as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}

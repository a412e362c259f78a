// Stands for the obfuscated outline class androidx.activity.p_2: U clip, G asImageBitmap, D1 padding.
package androidx.activity

import android.graphics.Bitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

object p_2 {
    fun U(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    fun G(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
    fun D1(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}

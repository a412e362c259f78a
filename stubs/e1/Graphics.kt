// Stands for obfuscated androidx.compose.ui.graphics names (Color, w_2 ImageBitmap, e0_2, k_2, s_2).
package e1

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb

typealias Color = androidx.compose.ui.graphics.Color
typealias w_2 = ImageBitmap

object e0_2 {
    val a: Shape = RectangleShape
}

object k_2 {
    object a {
        /** The platform BlendModeColorFilter for color and a Compose blend mode number (5 = SrcIn); API 29+. */
        fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(color.toArgb(), BlendMode.values()[blendMode])
    }
}

/** A Compose ColorFilter wrapping a platform one. */
fun s_2(filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter = filter.asComposeColorFilter()

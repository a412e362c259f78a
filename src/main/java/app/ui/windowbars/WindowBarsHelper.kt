/*
 * Builds a WindowBarColors for the window hosting the current Compose view, and supplies the
 * darkening transform used for bar colors.
 */
package app.ui.windowbars

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

object WindowBarsHelper {

    @Composable
    fun rememberWindowBarColors(): WindowBarColors {
        val view = LocalView.current

        // Inside a Compose dialog, the view's parent provides the dialog's own window, which takes
        // precedence over the activity window.
        val windowFromParent = view.parent.let {
            if (it is DialogWindowProvider) {
                return@let it.window
            }
            null
        }

        val window = windowFromParent ?: run {
            // Unwrap the context until the hosting activity is reached
            var context = LocalView.current.context
            // If no Activity is found in the chain, the window stays null and the returned
            // controller does nothing.
            while (context !is Activity && context is ContextWrapper) {
                context = context.baseContext
            }
            (context as? Activity)?.window
        }

        return remember(view, window) {
            WindowBarColors(view, window)
        }
    }

    val ScrimColor = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)

    private object TransformColorForLightContent : (Color) -> Color {
        override fun invoke(color: Color): Color {
            // Composites 30% black over an opaque bar color, so each channel keeps 70% of its
            // value: white 1.0 becomes 0.7 and alpha stays 1.
            return ScrimColor.compositeOver(color)
        }
    }

    val transformColor: (Color) -> Color =
        TransformColorForLightContent

}

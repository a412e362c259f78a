/*
 * Applies colors and icon appearance to a window's status and navigation bars through
 * WindowInsetsControllerCompat, as a WindowBarsController. Each setter first requests light or
 * dark icons, then writes the bar color. The color is darkened with the supplied transform only
 * when dark icons were requested but the controller does not report them as applied.
 */
package app.ui.windowbars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class WindowBarColors(view: View, private val window: Window?) : WindowBarsController {

    /**
     * This is null when no window is given, and then every setter does nothing.
     */
    private val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    override fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons
        // The contrast flag only exists from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }
        window?.let {
            val transformedColor = if (
                darkIcons && insetsController?.isAppearanceLightNavigationBars != true
            ) {
                // Colors travel as the packed Compose Color value in a Long. They are unpacked
                // with toULong and packed again the same way before toArgb.
                transformColorForLightContent(Color(color.toULong())).value.toLong()
            } else {
                color
            }
            it.navigationBarColor = Color(transformedColor.toULong()).toArgb()
        }
    }

    override fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
        window?.let {
            val transformedColor = if (
                darkIcons && insetsController?.isAppearanceLightStatusBars != true
            ) {
                transformColorForLightContent(Color(color.toULong())).value.toLong()
            } else {
                color
            }
            it.statusBarColor = Color(transformedColor.toULong()).toArgb()
        }
    }
}

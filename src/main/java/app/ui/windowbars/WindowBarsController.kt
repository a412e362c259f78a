/*
 * Declares how a window's status and navigation bars are coloured, and WindowBars applies one
 * Compose colour to both. Colours are passed as the Color's packed bits in a Long. The object that
 * sets the bars comes from WindowBarsHelper.rememberWindowBarColors.
 */
package app.ui.windowbars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Colours a window's status and navigation bars. Colours are Compose Color bits; where dark icons are asked
 * for but cannot be shown, the colour is passed through transformColorForLightContent.
 */
interface WindowBarsController {

    fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color = WindowBarsHelper.transformColor
    )

    fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = WindowBarsHelper.transformColor
    )
}

/** Gives the hosting window's bars [color], with dark icons on a light colour. */
@Composable
fun WindowBars(color: Color) {
    val bars = WindowBarsHelper.rememberWindowBarColors()
    // SideEffect runs after every successful composition, so the bars follow each change of
    // colour.
    SideEffect {
        // Luminance above one half asks for dark icons: white (1.0) gets dark icons and black
        // (0.0) gets light ones.
        val darkIcons = color.luminance() > 0.5f
        // color.value is the packed ULong, and toLong keeps its bits, which is the form these
        // methods take.
        bars.setStatusBarColor(color.value.toLong(), darkIcons)
        bars.setNavigationBarColor(color.value.toLong(), darkIcons)
    }
}

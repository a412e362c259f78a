package app.player

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Applies the captured color to a modifier, together with RectangleShape.
 */
class ColorModifier(
    private val color: Color
) : Function1<Modifier, Modifier> {

    override fun invoke(base: Modifier): Modifier {
        return base.background(color, RectangleShape)
    }
}

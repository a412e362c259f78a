package app.player

import androidx.datastore.preferences.protobuf.i1_2
import e1.Color
import z0.Modifier

/**
 * Applies the captured color to a modifier, together with the shape from e1.e0_2.a.
 */
class ColorModifier(
    private val color: Color
) : Function1<Modifier, Modifier> {

    override fun invoke(base: Modifier): Modifier {
        val colorValue = color
        val shape = e1.e0_2.a

        return i1_2.q(base, colorValue, shape)
    }
}

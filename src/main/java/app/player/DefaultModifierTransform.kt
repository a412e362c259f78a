package app.player

import androidx.activity.p_2
import z0.Modifier

/**
 * Holds no state, so this single shared instance is reused for every placeholder image.
 */
object DefaultModifierTransform : Function1<Modifier, Modifier> {

    override fun invoke(modifier: Modifier): Modifier {
        val base = modifier

        val transformed = p_2.D1(base, 5)
        return transformed
    }
}

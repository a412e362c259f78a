/*
 * Stateless shared transform that adds 5 dp of padding on every side of the modifier it is given.
 */
package app.player

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DefaultModifierTransform : Function1<Modifier, Modifier> {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(5.dp)
    }
}

/*
 * A reusable function object that adds 5 dp of padding to any given modifier.
 */
package app.ui.artist

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifier: (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(5.dp)
    }
}

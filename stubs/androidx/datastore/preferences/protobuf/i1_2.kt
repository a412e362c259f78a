// Stands for the obfuscated outline class i1_2: q background, W toPorterDuffMode, w composableLambda, x composableLambdaInstance.
package androidx.datastore.preferences.protobuf

import android.graphics.PorterDuff
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object i1_2 {
    fun q(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Compose blend mode numbers Clear..Xor (0..11) follow PorterDuff.Mode's order; 5 is SrcIn. */
    fun W(blendMode: Int): PorterDuff.Mode = PorterDuff.Mode.values()[blendMode]

    fun w(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** The compiled item content block as the item content that LazyListScope.items takes. */
    fun x(key: Int, block: Any, tracked: Boolean): @Composable LazyItemScope.(Int) -> Unit {
        val lambda = composableLambdaInstance(key, tracked, block)
        return { index -> lambda(this, index, currentComposer, 0) }
    }
}

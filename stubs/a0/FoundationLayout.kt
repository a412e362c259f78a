// Stands for obfuscated androidx.compose.foundation.layout names (q1_2, b0_2, f_2, h1_2, l_2); the Realm outlines in a0 are elsewhere.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

typealias l_2 = BoxScope

object q1_2 {
    fun i(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    fun h(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

object b0_2 {
    fun B(modifier: Modifier): Modifier = modifier.aspectRatio(1f)
    fun E1(color: Color): Int = color.toArgb()
    /** width(IntrinsicSize.Max): a theme card as wide as its widest row, which fillMaxWidth rows then fill. */
    fun K1(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
    /** The elements as a List (listOf(vararg)). */
    fun <T> Z0(elements: Array<out T>): List<T> = elements.asList()
}

object f_2 {
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object h1_2 {
    fun c0(value: Int): TextUnit = value.sp
}

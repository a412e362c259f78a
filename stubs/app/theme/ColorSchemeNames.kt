// Stands for obfuscated ColorScheme getters and FontWeight.q (Bold) as app.theme reads them.
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight

fun ColorScheme.i() = onPrimary
fun ColorScheme.m() = onSurface
fun ColorScheme.n() = onSurfaceVariant
fun ColorScheme.q() = primary
fun ColorScheme.u() = surface
fun ColorScheme.w() = surfaceVariant

val FontWeight.Companion.q: FontWeight get() = Bold

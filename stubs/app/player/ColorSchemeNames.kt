// Stands for the obfuscated ColorScheme getter q() (primary) as app.player reads it.
package app.player

import androidx.compose.material3.ColorScheme

fun ColorScheme.q() = primary

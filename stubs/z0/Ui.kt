// Stands for obfuscated androidx.compose.ui names (Modifier; a_2.a_3.j = Alignment.CenterHorizontally).
package z0

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

object a_2 {
    object a_3 {
        val j: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}

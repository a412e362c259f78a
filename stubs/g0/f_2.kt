// Stands for the obfuscated androidx.compose.foundation.shape name f_2 (RoundedCornerShape by percent).
package g0

import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

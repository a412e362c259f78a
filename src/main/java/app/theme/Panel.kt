/*
 * Draws a short rounded bar in the theme's primary color, centered horizontally in a row that
 * fills the available width and height.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun Panel(size: Float = 40f){
    Row(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Width is size in dp and height is fixed at 5 dp, so the default is a 40 by 5 dp pill;
        // clip comes before background so the color fills only the rounded shape.
        Spacer(
            modifier = Modifier
                .width(size.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(100))
                .background(MaterialTheme.colorScheme.primary)
        )
    }

}

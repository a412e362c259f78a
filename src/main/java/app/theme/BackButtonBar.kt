/*
 * Draws a 40dp full-width bar whose first element is a rounded, surface-coloured back button made
 * of a tinted arrow icon and a text label. Tapping anywhere inside that button calls onBackClick.
 * Any content the caller passes goes into the same outer Row after the button, so it gets RowScope
 * and can use weight or alignment.
 */
package app.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.StringResources
import com.obmenia.simple.mp.R

@Composable
fun BackButtonBar(
    backText: String,
    onBackClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // LocalContext must be read here at composition level, because the remember lambda below is
    // not composable and cannot read it.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
    ) {
        // Clip comes before background and clickable so both the fill and the ripple follow the
        // rounded shape. Padding comes last so the 10dp inset stays inside the tappable area.
        // RoundedCornerShape(30) is a percentage, so at 40dp height the corners get a 12dp radius.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(30))
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onBackClick)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keeps the converted bitmap, so the drawable is decoded once, when the bar
            // enters composition, and not on every recomposition.
            val icon = remember {
                StringResources.drawableToBitmap(context, R.drawable.back, 100).asImageBitmap()
            }
            Image(
                bitmap = icon,
                contentDescription = "",
                modifier = Modifier.height(14.dp).width(14.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
            Text(
                text = backText,
                color = MaterialTheme.colors.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // When content is null, the bar holds only the back button.
        content?.invoke(this)
    }
}

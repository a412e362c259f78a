/*
 * Draws two equal-width buttons in one row. Each button is a rounded, primary-coloured surface
 * with an icon and a label tinted in the caller's colour. PlayShuffleRow only chooses the icons,
 * labels and callbacks. RowButton does the layout, and because it is a RowScope extension it can
 * use weight to split the row.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import spacers.WidthSpacer

/** "Play" and "Shuffle" side by side, in the primary colour with [accentColor] content. */
@Composable
fun PlayShuffleRow(accentColor: Color, onPlay: () -> Unit, onShuffle: () -> Unit) {
    // spacedBy puts SMALL_SPACING between the buttons, so each gets half of the width left after
    // that gap.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(SMALL_SPACING)) {
        RowButton(R.drawable.play_empty, "Play", accentColor, onPlay)
        RowButton(R.drawable.shuffle, "Shuffle", accentColor, onShuffle)
    }
}

@Composable
private fun RowScope.RowButton(icon: Int, text: String, color: Color, onClick: () -> Unit) {
    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // ripple keep the rounded corners. padding comes last, so it sits inside the clickable area.
    Row(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(MEDIUM_RADIUS))
            .background(MaterialTheme.colorScheme.primary)
            .clickable(onClick = onClick)
            .padding(SMALL_SPACING),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is given because the label beside the icon already names the
        // action.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        WidthSpacer()
        Text(text, color = color)
    }
}

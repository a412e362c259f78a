/*
 * Draws the settings panel that filters audio by a minimum number of seconds: a heading, a text
 * field for the caller's minSecondsValue, and a row with Cancel and Apply buttons. Edits in the
 * field go to MinSecondsChangedAction, and the two buttons run CancelMinSecondsAction and
 * ApplyMinSecondsAction. Every action object is built again on each composition from the current
 * parameters. Apply therefore acts on the minSecondsValue that the caller last passed in. Apart
 * from the remembered strings, the panel holds no state of its own.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.StringResources
import app.player.PlayerViewModel
import app.data.SettingsStore as AppPreferences
import app.theme.TextField as ClearableTextField
import com.obmenia.simple.mp.R

@Composable
fun MinSecondsFilterContent(
    minSecondsValue: String,
    context: Context,
    settings: SettingsViewModel,
    secondsLabel: String,
    preferences: AppPreferences,
    audioFilter: PlayerViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // This spacer adds 10.dp on top of the column's 10.dp padding, so the heading sits
            // 20.dp in from the left edge.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = remember { StringResources.getString(context, R.string.FilterAudio) },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The field shows only what the caller passes as minSecondsValue, and
        // MinSecondsChangedAction is built from the settings view model alone.
        ClearableTextField(
            minSecondsValue,
            remember { StringResources.getString(context, R.string.InsertMinimumSeconds) },
            MinSecondsChangedAction(settings),
            "number"
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Both buttons take weight 0.5f, so they split the row width equally. Apply stays
            // disabled for input made only of spaces, because trim() of "   " is empty.
            Button(
                onClick = CancelMinSecondsAction(settings, secondsLabel),
                modifier = Modifier
                    .weight(0.5f)
                    .padding(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                content = { CancelButtonContent(context) }
            )
            // Applying is only possible once a value has been typed in
            Button(
                onClick = ApplyMinSecondsAction(preferences, minSecondsValue, settings, audioFilter),
                modifier = Modifier
                    .weight(0.5f)
                    .padding(5.dp),
                enabled = minSecondsValue.trim().isNotEmpty(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                content = { ApplyButtonContent(context) }
            )
        }
    }
}

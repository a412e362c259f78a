/*
 * Builds the dark-mode picker: a title, radio rows for "Color" and "Oled", and Cancel and Apply
 * buttons. Which radio is checked comes only from colorKey, so the checkmark moves only when the
 * caller recomposes with a new key. Row taps and radio taps each go to their own helper with the
 * view model. Apply passes colorKey to SaveDarkModeAction, which stores it under DarkModeType,
 * updates darkModeType and hides the dialog. Cancel passes oledKey to ToggleOled.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.SettingsStore
import app.navigation.StringResources
import com.obmenia.simple.mp.R

/**
 * Any colorKey other than exactly "Color" or "Oled" leaves both radios unchecked, and Apply still
 * saves that value unchanged.
 */
@Composable
fun ThemeSettingsContent(
    context: Context,
    state: SettingsViewModel,
    colorKey: String,
    oledKey: String,
    settings: SettingsStore,
) {
    // The 10dp padding frames the panel, and its children stack from the top, aligned to the
    // start.
    Column(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Adds a 10dp indent to the title on top of the column's own padding.
            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = remember { StringResources.getString(context, R.string.SelectDarkMode) },
                fontSize = 20.sp,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Separates the title from the option rows.
        Spacer(modifier = Modifier.height(10.dp))

        // The whole row is clickable, so tapping the label also picks the option, though it calls
        // SelectColorRow rather than the radio's helper.
        Row(
            Modifier.fillMaxWidth().clickable { SelectColorRow(state) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checked only when colorKey equals "Color". For example, colorKey "Oled" leaves this
            // unchecked.
            RadioButton(
                selected = colorKey == "Color",
                onClick = { SelectColorRadio(state) },
            )

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = remember { StringResources.getString(context, R.string.Color) },
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Works like the Color row, with its own row and radio helpers.
        Row(
            Modifier.fillMaxWidth().clickable { SelectOledRow(state) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checked only when colorKey equals "Oled".
            RadioButton(
                selected = colorKey == "Oled",
                onClick = { SelectOledRadio(state) },
            )

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = remember { StringResources.getString(context, R.string.Oled) },
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The equal 0.5 weights give each button half of the row's width, and the 5dp padding sits
        // inside each half.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // A 1dp primary border on a surface fill sets Cancel apart from the filled primary
            // Apply button.
            Button(
                onClick = { ToggleOled(state, oledKey) },
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
                modifier = Modifier.weight(0.5f).padding(5.dp),
            ) {
                // The Button content lambda is a RowScope, which is what allows the RowScope
                // extension labels to be called here.
                CancelButton(context)
            }

            // Saves whatever colorKey currently holds, so Apply writes the selection the caller
            // last passed in.
            Button(
                onClick = { SaveDarkModeAction(settings, colorKey, state) },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                modifier = Modifier.weight(0.5f).padding(5.dp),
            ) {
                ApplyButton(context)
            }
        }
    }
}

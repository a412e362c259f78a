package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.settings.SettingsViewModel
import com.obmenia.simple.mp.compose.activities.main.appColorScheme

/** The surface colour of the stored scheme and mode, which the screens' surfaces follow. */
@Composable
fun getColor(settings: SettingsViewModel): Color = appColorScheme(settings).surface

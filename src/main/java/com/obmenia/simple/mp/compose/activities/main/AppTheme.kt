/*
 * Builds the app's colours from the stored settings. appColorScheme turns the theme mode, the
 * scheme id and the dark mode type into a Material 3 ColorScheme, using black surfaces for OLED
 * dark mode. AppTheme derives a matching Material 2 palette from that scheme and nests both themes
 * around the content.
 */
package com.obmenia.simple.mp.compose.activities.main

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import app.settings.SettingsViewModel
import app.theme2.ThemeSchemes

/**
 * The colour scheme the stored settings choose: theme mode "Light", "Dark" or "System" (the device's),
 * the scheme id and, in dark mode, "Oled" for black surfaces.
 */
@Composable
fun appColorScheme(settings: SettingsViewModel): ColorScheme {
    val store = settings.settings
    val mode = store.theme.collectAsState().value
    val id = store.colorScheme.collectAsState().value
    val oled = store.darkModeType.collectAsState().value == "Oled"
    // Any stored mode other than "Light" or "Dark", including "System", follows the device
    // setting.
    val dark = when (mode) {
        "Light" -> false
        "Dark" -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    // The scheme is rebuilt only when id, dark or oled changes; the context is captured but is not
    // a key.
    return remember(id, dark, oled) {
        val scheme = ThemeSchemes.byId(context, id, dark)
        if (dark && oled) scheme.copy(surface = Color.Black, background = Color.Black) else scheme
    }
}

/** MaterialTheme with the stored scheme and mode, for the whole app. */
@Composable
fun AppTheme(settingsViewModel: SettingsViewModel, content: @Composable () -> Unit) {
    val scheme = appColorScheme(settingsViewModel)
    // Darkness is read back from the surface colour rather than from the mode; an OLED black
    // surface has luminance 0 and so counts as dark, while a white surface has luminance 1 and
    // counts as light.
    val dark = scheme.surface.luminance() < 0.5f
    // StyledText and BackButtonBar read the Material 2 theme, so it gets the same colours.
    val colors = (if (dark) darkColors() else lightColors()).copy(
        primary = scheme.primary, onPrimary = scheme.onPrimary, background = scheme.background,
        onBackground = scheme.onBackground, surface = scheme.surface, onSurface = scheme.onSurface
    )
    androidx.compose.material.MaterialTheme(colors = colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/*
 * Two routes open one colour scheme screen, showing either the dark or the light form of each
 * scheme. Picking a scheme calls SelectThemeCallback and shows the Cancel/Apply row only while the
 * pick differs from the stored id. Apply stores the pick through SaveColorSchemeAction and hides
 * the row, while Cancel, the back bar and system Back call ResetThemeAction with the stored id.
 * ThemeSelector is composed under a copied Configuration whose night mode is forced, so it shows
 * the requested form whatever the device mode is.
 */
package com.obmenia.simple.mp.compose.activities.main

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navigation.StringResources
import app.player.PlayerViewModel
import app.settings.ApplyButtonContent
import app.settings.CancelButtonContent
import app.settings.ResetThemeAction
import app.settings.SaveColorSchemeAction
import app.settings.SelectThemeCallback
import app.settings.SettingsViewModel
import app.theme.BackButtonBar
import app.theme.ThemeSelector
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import spacers.HeightSpacer

@Composable
fun DarkColorSchemesRoute(playerViewModel: PlayerViewModel, activity: MainActivity, navController: NavHostController) {
    // Takes SettingsViewModel from the activity's store, so it is the same instance that AppTheme
    // reads; leaving pops the back stack.
    val settingsViewModel = ViewModelProvider(activity.viewModelStoreOwner)[SettingsViewModel::class.java]
    ColorSchemesScreen(playerViewModel, settingsViewModel, true) { navController.popBackStack() }
}

@Composable
fun LightColorSchemesRoute(playerViewModel: PlayerViewModel, settingsViewModel: SettingsViewModel, onBack: () -> Unit) =
    ColorSchemesScreen(playerViewModel, settingsViewModel, false, onBack)

/**
 * ThemeSelector showing the schemes in their dark ([night]) or light form, with the stored id selected. A
 * picked scheme waits for Apply, which stores it; Cancel and Back drop it.
 */
@Composable
private fun ColorSchemesScreen(
    playerViewModel: PlayerViewModel,
    settingsViewModel: SettingsViewModel,
    night: Boolean,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val store = settingsViewModel.settings
    val stored = store.colorScheme.collectAsState().value
    val selected = settingsViewModel.selectedColor.collectAsState().value
    val pending = settingsViewModel.dialogVisible.collectAsState().value
    // The back bar and the system Back both use this, so a pending pick is reset to the stored id
    // before the screen closes.
    val back = {
        ResetThemeAction(settingsViewModel, stored)
        onBack()
    }
    BackHandler(onBack = back)

    // ThemeSelector picks the dark or light schemes by the configuration's night mode.
    val base = LocalConfiguration.current
    // The configuration is copied so the real one is untouched, and the copy is rebuilt only when
    // the base configuration or night changes.
    val configuration = remember(base, night) {
        Configuration(base).apply {
            // Clears only the night-mode bits and sets YES or NO; the other uiMode bits, such as
            // the UI type, are kept. For example, a night-yes base with night false becomes
            // night-no with the same type bits.
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                (if (night) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO)
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(playerViewModel.surfaceColor.collectAsState().value)
            .padding(SCREEN_PADDING)
    ) {
        BackButtonBar(remember { StringResources.getString(context, R.string.Back) }, back)
        HeightSpacer()
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            CompositionLocalProvider(LocalConfiguration provides configuration) {
                ThemeSelector(selected) {
                    SelectThemeCallback(settingsViewModel, it)
                    // Picking the stored scheme again hides the pending row.
                    settingsViewModel.setDialogVisible(it != stored)
                }
            }
        }
        // pending mirrors dialogVisible, which is set by the selection callback and cleared by
        // Apply.
        if (pending) Row(Modifier.fillMaxWidth()) {
            Button(
                onClick = { ResetThemeAction(settingsViewModel, stored) },
                modifier = Modifier.weight(0.5f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) { CancelButtonContent(context) }
            Button(
                onClick = {
                    SaveColorSchemeAction(store, selected, settingsViewModel)()
                    settingsViewModel.setDialogVisible(false)
                },
                modifier = Modifier.weight(0.5f)
            ) { ApplyButtonContent(context) }
        }
    }
}

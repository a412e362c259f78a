/*
 * The settings screen reads the theme mode and dark mode type from the store. Its rows open
 * dialogs, navigate to the colour scheme routes, start re-indexing and toggle the download
 * switches. The two dialogs are driven by the view model flags applying and darkModeDialogVisible
 * and are composed outside the scrolling column.
 */
package com.obmenia.simple.mp.compose.activities.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.components.text.TitleText
import app.player.PlayerViewModel
import app.settings.ApplyButtonContent
import app.settings.ApplyThemeAction
import app.settings.MinSecondsFilterContent
import app.settings.SelectDarkThemeAction
import app.settings.SelectDarkThemeClickAction
import app.settings.SelectLightThemeAction
import app.settings.SelectLightThemeClickAction
import app.settings.SelectSystemThemeAction
import app.settings.SelectSystemThemeClickAction
import app.settings.SettingsViewModel
import app.settings.StartIndexingAction
import app.settings.ThemeSettingsContent
import app.theme.BackButtonBar
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_SPACING
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import spacers.HeightSpacer
import spacers.WidthSpacer

/**
 * Settings: theme mode, dark mode type, colour schemes, the minimum-seconds filter, re-indexing and the
 * artist cover downloads. Each choice is stored as it is made or applied.
 */
@Composable
fun SettingsRoute(playerViewModel: PlayerViewModel, activity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    // MainActivity's viewModelStoreOwner is the activity itself, so this is the same
    // SettingsViewModel that AppTheme reads, and stored changes restyle the app.
    val vm = ViewModelProvider(activity.viewModelStoreOwner)[SettingsViewModel::class.java]
    val store = vm.settings
    val theme = store.theme.collectAsState().value
    val darkMode = store.darkModeType.collectAsState().value

    Column(
        Modifier
            .fillMaxSize()
            .background(playerViewModel.surfaceColor.collectAsState().value)
            .padding(SCREEN_PADDING)
            .verticalScroll(rememberScrollState())
    ) {
        BackButtonBar(stringResource(R.string.Back), { navController.popBackStack() })
        HeightSpacer()
        TitleText(stringResource(R.string.Settings), MaterialTheme.colorScheme.primary)
        // Setting applying opens the theme mode dialog below.
        SettingRow("Theme", theme) { vm.setApplying(true) }
        SettingRow(stringResource(R.string.SelectDarkMode), darkMode) {
            // Seeds the dialog's selection with the stored dark mode before showing it, so it
            // opens on the current choice.
            vm.selectDarkMode(darkMode)
            vm.setDarkModeDialogVisible(true)
        }
        SettingRow("Dark color schemes", "") { navController.navigate("DarkColorSchemes") }
        SettingRow("Light color schemes", "") { navController.navigate("LightColorSchemes") }
        MinSecondsFilterContent(
            vm.indexingState.collectAsState().value, context, vm, store.minSeconds.toString(), store, playerViewModel
        )
        SettingRow(stringResource(R.string.ReloadSongs), "") {
            // Re-indexing uses the stored minimum seconds, passed as text.
            StartIndexingAction(store, store.minSeconds.toString(), vm, playerViewModel)
        }
        SwitchRow("Download artist covers", vm.downloadArtistCover.collectAsState().value, vm::setDownloadArtistCover)
        SwitchRow("Use mobile data", vm.useMobileData.collectAsState().value, vm::setUseMobileData)
    }

    // The dialog stays up while applying is true; a tap outside or Back clears the flag. Each
    // radio row has one action for the row and another for the radio itself.
    if (vm.applying.collectAsState().value) SettingsDialog({ vm.setApplying(false) }) {
        RadioRow("System", theme == "System", SelectSystemThemeClickAction(vm), SelectSystemThemeAction(vm))
        RadioRow("Light", theme == "Light", SelectLightThemeClickAction(vm), SelectLightThemeAction(vm))
        RadioRow("Dark", theme == "Dark", SelectDarkThemeClickAction(vm), SelectDarkThemeAction(vm))
        // ApplyThemeAction receives the stored theme as it stood at this composition.
        Button(onClick = ApplyThemeAction(vm, theme), modifier = Modifier.fillMaxWidth()) { ApplyButtonContent(context) }
    }
    if (vm.darkModeDialogVisible.collectAsState().value) SettingsDialog({ vm.setDarkModeDialogVisible(false) }) {
        ThemeSettingsContent(context, vm, vm.selectedDarkMode.collectAsState().value, darkMode, store)
    }
}

/**
 * The clickable comes before the padding, so the vertical padding is part of the touch area.
 */
@Composable
private fun SettingRow(title: String, value: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = MEDIUM_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        Text(value, color = MaterialTheme.colorScheme.primary)
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The row and the radio take separate handlers; the RadioButton handles its own taps, so a tap on
 * it runs onRadioClick rather than onRowClick.
 */
@Composable
private fun RadioRow(label: String, selected: Boolean, onRowClick: () -> Unit, onRadioClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onRowClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onRadioClick)
        WidthSpacer()
        Text(label, color = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * Dismissing by tapping outside or pressing Back runs onDismiss; the content is laid out in a
 * padded column on a rounded surface.
 */
@Composable
private fun SettingsDialog(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(MEDIUM_RADIUS), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(MEDIUM_SPACING), content = content)
        }
    }
}

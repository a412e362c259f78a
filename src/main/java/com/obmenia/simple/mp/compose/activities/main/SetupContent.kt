/*
 * The first-start setup runs in its own NavHost: a welcome step, then the permissions screen, then
 * a final step whose Next calls onFinished. PermissionsViewModel comes from the activity's store,
 * and this composable gives it a requestPermission function backed by an activity-result launcher.
 * The launcher writes the result into both the storage and audio grant states.
 */
package com.obmenia.simple.mp.compose.activities.main

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.components.text.TitleText
import app.permissions.PermissionsScreen
import app.permissions.PermissionsViewModel
import app.ui.windowbars.WindowBars
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import spacers.MediumHeightSpacer
import spacers.WidthSpacer

/** First-start setup: "Welcome", then "Permissions", then "Other", whose Next calls [onFinished]. */
@Composable
fun SetupContent(activity: MainActivity, onFinished: () -> Unit) {
    val navController = rememberNavController()
    val permissionsVM = ViewModelProvider(activity.viewModelStoreOwner)[PermissionsViewModel::class.java]
    // Below API 33 storage and audio are one permission, READ_EXTERNAL_STORAGE.
    val storageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionsVM.storageGrantedState.value = granted
        // One result sets both states, matching a single permission that covers both below API 33.
        permissionsVM.audioGrantedState.value = granted
    }
    // Reassigned on every composition, so the view model always calls the launcher that is
    // currently registered with the permission name it passes.
    permissionsVM.requestPermission = { storageLauncher.launch(it) }
    val surface = MaterialTheme.colorScheme.surface
    WindowBars(surface)

    // Nothing in this file navigates to "Other"; it is reached only through the navController
    // handed to PermissionsScreen.
    NavHost(navController, startDestination = "Welcome", modifier = Modifier.fillMaxSize().background(surface)) {
        composable("Welcome") {
            SetupStep(stringResource(R.string.app_name), null) { navController.navigate("Permissions") }
        }
        composable("Permissions") { PermissionsScreen(permissionsVM, navController) }
        composable("Other") {
            // Back pops to the previous step; Next runs onFinished, which in MainActivity loads
            // the songs and replaces setup with the main content.
            SetupStep(stringResource(R.string.Settings), { navController.popBackStack() }, onFinished)
        }
    }
}

/** A plain step: the app's icon and [title], then Back (when [onBack] is given) and Next. */
@Composable
private fun SetupStep(title: String, onBack: (() -> Unit)?, onNext: () -> Unit) {
    // The icon and title fill the space above and are centred, with the buttons pushed to the
    // right in the bottom row.
    Column(Modifier.fillMaxSize().padding(SCREEN_PADDING)) {
        Column(
            Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.play_empty),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
            MediumHeightSpacer()
            TitleText(title, MaterialTheme.colorScheme.primary)
        }
        Row(Modifier.fillMaxWidth()) {
            Spacer(Modifier.weight(1f))
            // The welcome step passes null, so it shows Next alone.
            if (onBack != null) {
                Button(onClick = onBack) { Text(stringResource(R.string.Back)) }
                WidthSpacer()
            }
            Button(onClick = onNext) { Text(stringResource(R.string.Next)) }
        }
    }
}

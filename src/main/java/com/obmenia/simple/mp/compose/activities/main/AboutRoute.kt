/*
 * Shows the About screen: the app's name and the version name from the package manager, centred
 * below a back bar, on the colour that PlayerViewModel.surfaceColor carries. The back bar pops the
 * navigation stack.
 */
package com.obmenia.simple.mp.compose.activities.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.components.text.TitleText
import app.player.PlayerViewModel
import app.theme.BackButtonBar
import app.theme.StyledText
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import spacers.HeightSpacer

/** The "About" route: the app's name and installed version, and a way back. */
@Composable
fun AboutRoute(playerViewModel: PlayerViewModel, navController: NavController) {
    val context = LocalContext.current
    // Looked up on each composition, from this app's own package.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    // collectAsState subscribes to the surface colour, so the screen repaints when the theme
    // colour changes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(playerViewModel.surfaceColor.collectAsState().value)
            .padding(SCREEN_PADDING)
    ) {
        BackButtonBar(stringResource(R.string.Back), { navController.popBackStack() })
        // Fills the space under the back bar and centres the name and version in it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(stringResource(R.string.app_name), MaterialTheme.colorScheme.onSurface)
            HeightSpacer()
            StyledText(text = "Version $version", color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

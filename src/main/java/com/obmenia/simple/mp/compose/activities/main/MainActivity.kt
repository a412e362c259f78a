/*
 * Creates the player and settings view models from the activity's own store and checks the media
 * permission. If the permission is already held, songs load at once and the main content shows.
 * Otherwise the setup flow shows until it finishes, which loads the songs and flips ready so the
 * main content replaces setup.
 */
package com.obmenia.simple.mp.compose.activities.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.player.PlayerViewModel
import app.settings.SettingsViewModel

/**
 * The app's one activity: loads the song library and shows [MainContent], or the setup screens while
 * the media permission is missing.
 */
class MainActivity : ComponentActivity() {

    /** The store that the screens take their shared view models from. */
    val viewModelStoreOwner: ViewModelStoreOwner get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        val settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        // From Android 13 (TIRAMISU) the audio-specific READ_MEDIA_AUDIO permission applies; older
        // releases use READ_EXTERNAL_STORAGE.
        val mediaPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        val granted = checkSelfPermission(mediaPermission) == PackageManager.PERMISSION_GRANTED
        // MediaStore can only be read once the permission is granted; setup loads the songs when it ends.
        if (granted) playerViewModel.loadSongs(settingsViewModel.settings.minSeconds)

        setContent {
            AppTheme(settingsViewModel) {
                // ready starts from the permission result read in onCreate and only ever changes
                // from false to true, when setup finishes.
                var ready by remember { mutableStateOf(granted) }
                if (ready) {
                    MainContent(this, playerViewModel, settingsViewModel)
                } else {
                    SetupContent(this) {
                        playerViewModel.loadSongs(settingsViewModel.settings.minSeconds)
                        ready = true
                    }
                }
            }
        }
    }
}

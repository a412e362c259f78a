/*
 * Tracks three grants as flows, each seeded from checkSelfPermission when the view model is
 * created. Later changes reach the flows only when the screen writes a request's answer into the
 * matching state flow. requestPermission stays a no-op until the screen assigns its launcher.
 */
package app.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The permissions setup asks for. From API 33 audio files need READ_MEDIA_AUDIO and notifications
 * POST_NOTIFICATIONS; before, READ_EXTERNAL_STORAGE covers storage and audio, and notifications need none.
 * The *GrantedState flows take the permission requests' results.
 */
class PermissionsViewModel(application: Application) : AndroidViewModel(application) {

    private val newMediaPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Starts true on API 33 and up, so storage does not hold up setup there.
     */
    val storageGrantedState = MutableStateFlow(newMediaPermissions || granted(Manifest.permission.READ_EXTERNAL_STORAGE))
    val storageGranted: StateFlow<Boolean> = storageGrantedState

    val audioGrantedState = MutableStateFlow(
        granted(if (newMediaPermissions) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    val audioGranted: StateFlow<Boolean> = audioGrantedState

    val notificationGrantedState = MutableStateFlow(!newMediaPermissions || granted(Manifest.permission.POST_NOTIFICATIONS))
    val notificationGranted: StateFlow<Boolean> = notificationGrantedState

    /** Launches a permission request; the setup screen, which holds the launcher, sets it. */
    var requestPermission: (String) -> Unit = {}
    /**
     * Later calls to requestStoragePermission do nothing for the rest of this view model's life,
     * even if the first request was denied.
     */
    private var storageRequested = false

    /** Asks once for storage access; the answer arrives in storageGrantedState. */
    fun requestStoragePermission() {
        if (storageRequested) return
        storageRequested = true
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * The check runs against the application context, so the result covers the whole app.
     */
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED
}

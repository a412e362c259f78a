/*
 * Shows a setup step that asks for media-read access and, on Android 13 (TIRAMISU) and above,
 * notification access, and then lets the user go back or continue. Granted flags come from
 * PermissionsViewModel flows collected as Compose state. Each permission launcher writes its
 * result back into the view model's mutable state, which re-emits and recomposes the switches and
 * the Next button. The whole body is drawn only once the storage flag is true. Until then the view
 * model's storage request is triggered and the column stays empty.
 */
package app.permissions

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import spacers.LargeHeightSpacer
import spacers.MediumHeightSpacer
import spacers.MediumWidthSpacer
import app.components.text.TitleText
import app.navigation.StringResources
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_RADIUS
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_SPACING
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import kotlinx.coroutines.flow.update

@Composable
fun PermissionsScreen(permissionsVM: PermissionsViewModel, navController: NavHostController) {

    val context = LocalContext.current

    // collectAsState subscribes this composition to the flows, so a change in either flag
    // recomposes the screen.
    val storageGranted = permissionsVM.storageGranted.collectAsState()
    val audioGranted = permissionsVM.audioGranted.collectAsState()
    // The launcher result is written into audioGrantedState through update, so a denial stores
    // false just as a grant stores true.
    val audioLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(), onResult = { granted -> permissionsVM.audioGrantedState.update { granted } })

    // On API 33+ both audio and notifications must be granted: audio true with notifications false
    // gives false. Below 33 only the audio flag counts. collectAsState sits inside a branch, but
    // SDK_INT is fixed on a device, so the same branch runs on every recomposition.
    val allowNext = when(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        true -> audioGranted.value && permissionsVM.notificationGranted.collectAsState().value
        false -> audioGranted.value
    }

    // This runs directly in composition rather than in an effect, so the request is made again on
    // every recomposition while storageGranted stays false.
    if(!storageGranted.value) permissionsVM.requestStoragePermission()


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SCREEN_PADDING)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        // The permission rows and the navigation buttons all sit under this check, so nothing is
        // shown until storage access is reported.
        if (storageGranted.value) {

            // weight(1f) gives this column all the height left after the button row, which keeps
            // the buttons at the bottom. verticalScroll lets the content scroll when it does not
            // fit.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {

                // Centered folder icon and title
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The icon is decorative, so contentDescription is null. It is tinted with the
                    // theme's primary colour.
                    Image(
                        painter = painterResource(id = R.drawable.folder),
                        contentDescription = null,
                        modifier = Modifier
                            .height(80.dp)
                            .width(80.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    )
                    MediumHeightSpacer()
                    TitleText(stringResource(R.string.Permissions), MaterialTheme.colorScheme.primary)
                }

                // Permissions Section
                Column {
                    LargeHeightSpacer()

                    // Storage permission hint text
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(MEDIUM_RADIUS))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .padding(MEDIUM_SPACING)
                    ) {
                        // weight(1f) lets the explanation take all the row width that the switch
                        // leaves free.
                        Text(text = stringResource(R.string.EnableStorageExplanation), modifier = Modifier.fillMaxWidth().weight(1f), color = MaterialTheme.colorScheme.onSurface)
                        MediumWidthSpacer()
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // The switch only mirrors audioGranted. Any toggle, on or off,
                            // launches the permission request, and the switch moves only when the
                            // launcher result updates the view model.
                            Switch(checked = audioGranted.value, onCheckedChange = {
                                audioLauncher.launch(when(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Android 13+ splits media access into per-type permissions,
                                    // so audio is requested with READ_MEDIA_AUDIO there and with
                                    // READ_EXTERNAL_STORAGE on older versions.
                                    true -> Manifest.permission.READ_MEDIA_AUDIO
                                    false -> Manifest.permission.READ_EXTERNAL_STORAGE
                                })
                            })
                        }
                    }

                    // The notification row exists only on API 33+. Its remembered launcher and
                    // collected state keep stable slots because this condition never changes on a
                    // device.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val notificationsGranted = permissionsVM.notificationGranted.collectAsState()
                        // This follows the same pattern as the audio launcher: the granted or
                        // denied result goes straight into notificationGrantedState.
                        val notificationLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(), onResult = { granted -> permissionsVM.notificationGrantedState.update { granted } })

                        MediumHeightSpacer()

                        // Notification permission hint text
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .padding(MEDIUM_SPACING)
                        ) {
                            Text(text = stringResource(R.string.EnableNotificationExplanation), modifier = Modifier.fillMaxWidth().weight(1f), color = MaterialTheme.colorScheme.onSurface)
                            MediumWidthSpacer()
                            Column(
                                modifier = Modifier.fillMaxHeight(),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // As with the audio switch, any toggle requests
                                // POST_NOTIFICATIONS, and the checked state follows the view model
                                // rather than the tap.
                                Switch(checked = notificationsGranted.value, onCheckedChange = { notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) })
                            }
                        }
                    }
                }
            }

            LargeHeightSpacer()

            // Navigation Buttons at the Bottom
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // This weighted spacer takes all free width, which pushes both buttons to the end
                // of the row.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

                // Back Button
                Button(
                    onClick = { navController.navigate("Welcome") },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    // The label is resolved once through StringResources and kept by remember for
                    // as long as this node stays composed. stringResource, used above, re-reads
                    // the string on recomposition.
                    Text(text = remember { StringResources.getString(context, R.string.Back) }, color = MaterialTheme.colorScheme.onPrimary)
                }

                // This adds a fixed small gap between Back and Next.
                Spacer(modifier = Modifier.width(5.dp))

                // Next Button (Only enabled once the required permissions are granted)
                Button(
                    onClick = { navController.navigate("Other") },
                    enabled = allowNext, // Disable button if permissions aren't granted
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    // The label turns gray whenever allowNext is false, matching the disabled
                    // button. Its text is cached with remember like the Back label.
                    Text(
                        text = remember { StringResources.getString(context, R.string.Next) },
                        color = if (allowNext) MaterialTheme.colorScheme.onPrimary else Color.Gray
                    )
                }
            }
        }
    }
}

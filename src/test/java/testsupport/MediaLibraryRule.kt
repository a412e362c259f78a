package testsupport

import android.Manifest
import android.content.ComponentName
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import mediastore.MediaStoreStandIn
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import io.realm.kotlin.internal.RealmInitializer
import service.PlaybackService

/**
 * Installs the stand-in media library in the running Robolectric test: the MediaStore provider, the media
 * permissions, MediaPlayer's media info for each song's path, PlaybackService for the app's bindService, and the
 * Realm initializer that the manifest declares (Robolectric creates no manifest provider by itself).
 */
fun installMediaLibrary() {
    // Robolectric gives each test a new Application, but lifecycle keeps the first one in the static factory that
    // activities create their AndroidViewModels with: drop it so this test's Application is used.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    Robolectric.setupContentProvider(RealmInitializer::class.java)
    // These permissions are granted up front so that permission checks made against this
    // Application pass.
    shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS
    )
    // Each row's DATA path becomes a ShadowMediaPlayer data source, with the row's DURATION as its
    // duration. The second MediaInfo argument, 0, is its preparation delay.
    val columns = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION)
    app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
        while (it.moveToNext())
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.getString(0)), ShadowMediaPlayer.MediaInfo(it.getInt(1), 0))
    }
    // Robolectric starts no service on bindService: hand it a created PlaybackService's binder.
    val binder = Robolectric.setupService(PlaybackService::class.java).onBind(null)
    // That binder is registered for the PlaybackService component, so a bindService aimed at it
    // connects with this one instance.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), binder)
}

/** Runs [installMediaLibrary] before each test; put it before the compose rule (order = 0). */
class MediaLibraryRule : ExternalResource() {
    override fun before() = installMediaLibrary()
}

/*
 * Keeps the artist screen's state as pairs of a privately written flow and a public read-only
 * view, and opens the Realm for stored covers. When a different artist is chosen, open resets the
 * loading flags and the cover to the placeholder. The init block sets the cover API's base URL
 * only if it is not already set.
 */
package ui.artist

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import api.ArtistCoverApi
import app.navigation.StringResources
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.data_classes.Song
import com.obmenia.simple.mp.compose.data.mongodb.getMongoRealm
import com.obmenia.simple.mp.compose.data.mongodb.queries.ArtistsCoversQueries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The state of ArtistScreen, which fills it; shared by every artist opened, one at a time. */
class ArtistViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * JvmName renames the getter to app, so it does not clash on the JVM with AndroidViewModel's
     * getApplication.
     */
    @get:JvmName("app")
    val application: Application = application

    /** The stored covers: Base64 image and whether the service was already asked, per artist id. */
    val artistsCoversQueries = ArtistsCoversQueries(getMongoRealm())

    val mutableScreenLoading = MutableStateFlow(true)
    val screenLoading = mutableScreenLoading.asStateFlow()

    val mutableArtistName = MutableStateFlow("")
    val artistName = mutableArtistName.asStateFlow()

    /** Shown, tinted, while [coverLoading] until a cover is found. */
    private val placeholder: Bitmap = StringResources.drawableToBitmap(application, R.drawable.person, 300)

    val mutableArtistCover = MutableStateFlow(placeholder)
    val artistCover = mutableArtistCover.asStateFlow()

    val mutableCoverLoading = MutableStateFlow(true)
    val coverLoading = mutableCoverLoading.asStateFlow()

    val mutableArtistSongs = MutableStateFlow<List<Song>?>(null)
    val artistSongs = mutableArtistSongs.asStateFlow()

    /** The artist shown; a cover arriving for another one is stored but not shown. */
    var artistId: Long? = null
        private set

    init {
        // Only the first view model to start sets the URL; later ones keep the value already held
        // by ArtistCoverApi.
        if (ArtistCoverApi.baseUrl == null) ArtistCoverApi.baseUrl = application.getString(R.string.artist_cover_api_url)
    }

    /** Makes the screen load artist [id] unless it is the one already shown. */
    fun open(id: Long) {
        // Reopening the same artist keeps its loaded state instead of flashing the placeholder.
        if (id == artistId) return
        artistId = id
        mutableScreenLoading.value = true
        mutableCoverLoading.value = true
        // Name and songs are not cleared here, so the previous artist's values stay in their flows
        // while screenLoading is true.
        mutableArtistCover.value = placeholder
    }
}

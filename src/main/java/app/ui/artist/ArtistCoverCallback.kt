/*
 * Handles the reply to an artist cover request. A successful body is stored Base64-encoded in the
 * covers table, and a refused one is stored with no image. The image is decoded and shown only if
 * the artist view still has the same id open.
 */
package app.ui.artist

import android.graphics.BitmapFactory
import android.util.Base64
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ui.artist.ArtistViewModel
import java.io.IOException

/** Stores the cover the service sends for artist [id] (as Base64) and shows it while that artist is open. */
class ArtistCoverCallback(private val vm: ArtistViewModel, private val id: Long) : Callback {

    /** Nothing is stored, so the next visit asks again. */
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path; a failed status gives null bytes.
        val bytes = response.use { if (it.isSuccessful) it.body!!.bytes() else null }
        // A refused request is stored without an image, so the artist is not asked for again.
        vm.artistsCoversQueries.updateArtistCover(id, bytes?.let { Base64.encodeToString(it, Base64.DEFAULT) })
        // Only while this artist is still open; otherwise the stored cover serves the next visit.
        // A refused request leaves mutableCoverLoading as it was.
        if (bytes != null && vm.artistId == id) {
            vm.mutableArtistCover.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            vm.mutableCoverLoading.value = false
        }
    }
}

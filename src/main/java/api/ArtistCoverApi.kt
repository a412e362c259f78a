/*
 * Builds requests for the artist-cover service. getArtistCover returns an OkHttp Call that has not
 * run yet; the caller executes or enqueues it.
 */
package api

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The client of the artist-cover service: GET {baseUrl}cover?artist=NAME&api_key=KEY answers with the picture. */
object ArtistCoverApi {

    /** The service's address: the `artist_cover_api_url` setting, read by ArtistViewModel unless already set. */
    var baseUrl: String? = null

    /**
     * One client serves every call, so all calls share its connection pool.
     */
    private val client = OkHttpClient()

    fun getArtistCover(apiKey: String, artistName: String): Call {
        // toHttpUrl throws if baseUrl is not a valid http or https URL, and the builder
        // percent-encodes the artist name.
        val url = baseUrl!!.toHttpUrl().newBuilder()
            .addPathSegment("cover")
            .addQueryParameter("artist", artistName)
            .addQueryParameter("api_key", apiKey)
            .build()
        return client.newCall(Request.Builder().url(url).build())
    }
}

/** The key the cover service knows this app by. */
fun getApiKey(): String = "simple-mp"

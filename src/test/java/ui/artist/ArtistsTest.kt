/*
 * Exercises the artists tab: search, and sorts stored under ArtistsSort; an artist page whose Play
 * button queues that artist's songs; and artist covers fetched over HTTP from CoverServer and kept
 * in Realm through ArtistViewModel's artistsCoversQueries. The cover test gives the active network
 * Wi-Fi and internet capabilities before opening an artist. It then checks that a second visit
 * reads the stored cover without a new request.
 */
package ui.artist

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import api.ArtistCoverApi
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import coverserver.CoverServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import io.realm.kotlin.internal.RealmInitializer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.MediaLibraryRule

/** The artists tab, an artist with its cover, and a track's details. */
@RunWith(RobolectricTestRunner::class)
class ArtistsTest {
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    private val artists get() = player.songsData.value!!.artists.map { it.name }
    /**
     * The sort menu's icon is the clickable node next to the search field.
     */
    private val sortIcon = hasClickAction() and hasAnySibling(hasSetTextAction())

    private fun shown() = rule.onNode(hasScrollAction()).onChildren().fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].first().text }

    @Before
    fun artistsTab() {
        // @Before runs inside both rules, so this repeats MediaLibraryRule's registration after
        // the activity has already launched.
        Robolectric.setupContentProvider(RealmInitializer::class.java)
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.onNodeWithContentDescription("Artists").performClick()
    }

    @Test
    fun searchFiltersAndSortsReorder() {
        assertEquals(artists, shown())
        rule.onNode(hasSetTextAction()).performTextInput("tin")
        assertEquals(listOf("The Tin Lamps"), shown())
        // Clearing the search lets the sort checks below see every artist.
        rule.onNode(hasSetTextAction()).performTextClearance()
        val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, Context.MODE_PRIVATE)
        // Each triple holds a menu item, the ArtistsSort value it must store, and the expected
        // name order. Repeating an item is expected to switch its direction.
        for ((item, sort, order) in listOf(
            Triple("Sort by name", "ascending", artists.sorted()),
            Triple("Sort by name", "descending", artists.sortedDescending()),
            Triple("Sort by date", "recent", artists),
            Triple("Sort by date", "oldest", artists.reversed()),
        )) {
            rule.onNode(sortIcon).performClick()
            rule.onNodeWithText(item).performClick()
            rule.waitForIdle()
            assertEquals(sort, prefs.getString("ArtistsSort", null))
            assertEquals(order, shown())
        }
    }

    @Test
    fun anArtistShowsItsSongsAndPlayPlaysThem() {
        rule.onNodeWithText("The Tin Lamps").performClick()
        // The Tin Lamps is expected to have artistID 20. Its songs, in library order, are what
        // Play should queue, starting with the first.
        val songs = player.songsData.value!!.songs.filter { it.artistID == 20L }
        songs.forEach { rule.onNodeWithText(it.title).assertExists() }
        rule.onNodeWithText("Play").performClick()
        rule.waitUntil(5_000) { player.currentSong.value == songs.first() }
        assertEquals(songs, player.queue.value)
    }

    @Test
    fun aCoverIsFetchedOnceStoredAndReadFromTheStoreNextTime() = CoverServer().use { server ->
        ArtistCoverApi.baseUrl = server.url
        // These Robolectric shadows give the active network Wi-Fi transport and internet
        // capability, so any query of its capabilities sees a connected Wi-Fi network.
        val manager = rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        // This is the ArtistViewModel instance scoped to rule.activity.
        val vm = ViewModelProvider(rule.activity)[ArtistViewModel::class.java]

        rule.onNodeWithText("Ana Costa").performClick()
        // coverLoading turns false once the fetch ends; by then the server must have logged
        // exactly one request, for the opened artist.
        rule.waitUntil(5_000) { !vm.coverLoading.value }
        assertEquals(listOf("Ana Costa"), server.requests)
        // Id 10 is expected to be that artist's. A non-empty image shows that the fetched PNG
        // bytes were saved.
        assertEquals(true, vm.artistsCoversQueries.getArtist(10)!!.image!!.isNotEmpty())

        // The test leaves through another artist's page and comes back, so the cover must now come
        // from the store: loading stays false and the server still counts a single request for
        // that name.
        rule.onNodeWithText("Artists").performClick()
        rule.onNodeWithText("Jonas Berg").performClick()
        rule.onNodeWithText("Artists").performClick()
        rule.onNodeWithText("Ana Costa").performClick()
        rule.waitForIdle()
        assertEquals(false, vm.coverLoading.value)
        assertEquals(1, server.requests.count { it == "Ana Costa" })
    }
}

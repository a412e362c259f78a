package playlists

import addtoplaylist.PlaylistsViewModel
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.MediaLibraryRule

/** The playlist jobs driven through the app; each test uses its own playlist names. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Both view models are looked up on each access from the provider scoped to rule.activity.
     */
    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    private val queries get() = ViewModelProvider(rule.activity)[PlaylistsViewModel::class.java].playlistsQueries

    /**
     * runBlocking lets wait conditions call the suspending query. The result is null when no
     * playlist has that name, and singleOrNull also gives null if the name is stored twice.
     */
    private fun stored(name: String) = runBlocking { queries.getPlaylists() }.singleOrNull { it.name == name }

    private fun start() {
        // The steps below act on the loaded song list, so the test waits up to 20 seconds for both
        // loading to end and songsData to be set.
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.waitForIdle()
    }

    /** The first home song's "Playlist" option. */
    private fun openAddToPlaylist() {
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Playlist").performClick()
        rule.waitForIdle()
    }

    private fun openPlaylistsTab() {
        rule.onNodeWithContentDescription("Playlists").performClick()
        rule.waitForIdle()
    }

    @Test
    fun createFromSearchTextMakesThePlaylist() {
        start()
        openAddToPlaylist()
        // The dialog's text field serves as both search and name: the typed text becomes the new
        // playlist's name when Create is pressed.
        rule.onNode(hasSetTextAction()).performTextInput("Road trip")
        rule.onNodeWithText("Create").performClick()
        // The test waits on storage first and only then checks that the list shows the new name.
        rule.waitUntil { stored("Road trip") != null }
        rule.onNodeWithText("Road trip").assertExists()
    }

    @Test
    fun addedSongShowsInThePlaylistAndASecondAddIsRefused() {
        start()
        // The playlist is created directly rather than through the UI, so only the add flow is
        // under test here.
        runBlocking { queries.createPlaylist("Evening") }
        openAddToPlaylist()
        rule.onNodeWithText("Evening").performClick()
        rule.waitUntil { stored("Evening")?.songs?.size == 1 }

        openAddToPlaylist()
        rule.onNodeWithText("Evening").performClick()
        // The refusal is reported by a toast. Waiting for its exact text keeps the count check
        // below from running before the second add has been handled.
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "The song is already in the playlist" }
        assertEquals(1, stored("Evening")!!.songs.size)

        // Back leaves the add-to-playlist view before the tab switch.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        openPlaylistsTab()
        rule.onNodeWithContentDescription("Edit Evening").performClick()
        // The stored id is mapped back to its loaded song, so the editor can be checked by the
        // song's title.
        val song = player.songsData.value!!.songs.first { it.id == stored("Evening")!!.songs[0] }
        rule.onNodeWithText(song.title).assertExists()
    }

    @Test
    fun pickedSongsAreAdded() {
        start()
        runBlocking { queries.createPlaylist("Picks") }
        openPlaylistsTab()
        rule.onNodeWithContentDescription("Add songs to Picks").performClick()
        // The first two loaded songs are tapped in order, and the wait expects the stored list to
        // equal their ids in that same order.
        val picked = player.songsData.value!!.songs.take(2)
        picked.forEach { rule.onNodeWithText(it.title).performClick() }
        rule.onNodeWithText("Apply").performClick()
        rule.waitUntil { stored("Picks")?.songs?.toList() == picked.map { it.id } }
    }

    @Test
    fun renameIsStored() {
        start()
        runBlocking { queries.createPlaylist("Old name") }
        openPlaylistsTab()
        rule.onNodeWithContentDescription("Edit Old name").performClick()
        // Replacement swaps the whole field, so none of the old name remains.
        rule.onNode(hasSetTextAction()).performTextReplacement("New name")
        rule.onNodeWithText("Apply").performClick()
        // Both conditions are required: the rename must replace the playlist rather than add a
        // second one.
        rule.waitUntil { stored("New name") != null && stored("Old name") == null }
    }
}

package ui.albums

import android.content.Context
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
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MediaLibraryRule

/** The albums tab and an album. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    /**
     * The library's own album order is what the tests expect both by default and for "recent".
     */
    private val albums get() = player.songsData.value!!.albums

    /**
     * Takes the first Text of each child of the single scrollable node. This only sees children
     * that are composed, and it fails if some child has no text.
     */
    private fun shown() = rule.onNode(hasScrollAction()).onChildren().fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].first().text }

    @Before
    fun albumsTab() {
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.onNodeWithContentDescription("Albums").performClick()
        rule.waitForIdle()
    }

    @Test
    fun sortsAndSearchChangeTheList() {
        assertEquals(albums.map { it.title }, shown())
        // The sort choice is expected in the preferences file that is named after the package.
        val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, Context.MODE_PRIVATE)
        // Each triple holds a menu item, the AlbumsSort value it must store, and the title order
        // it must produce. An item is listed twice because picking it again is expected to switch
        // direction: ascendent then descendent, and recent then oldest.
        for ((item, sort, order) in listOf(
            Triple("Sort alphabetically", "ascendent", albums.sortedBy { it.title }),
            Triple("Sort alphabetically", "descendent", albums.sortedByDescending { it.title }),
            Triple("Sort by artist", "artistAscendent", albums.sortedBy { it.artistID }),
            Triple("Modification date", "recent", albums),
            Triple("Modification date", "oldest", albums.reversed()),
        )) {
            // The sort icon is the clickable node beside the search field.
            rule.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
            rule.onNodeWithText(item).performClick()
            rule.waitForIdle()
            assertEquals(sort, prefs.getString("AlbumsSort", null))
            assertEquals(order.map { it.title }, shown())
        }
        rule.onNode(hasSetTextAction()).performClick().performTextInput("ne")
        assertEquals(listOf("Neon Roads"), shown())
        // The close icon shows for typed text and clears the search.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction()))[1].performClick()
        // The loop left the oldest sort in place, so clearing the search brings back the full list
        // reversed.
        assertEquals(albums.reversed().map { it.title }, shown())
    }

    @Test
    fun aSearchNarrowsAnArtistSort() {
        // A single pick of Sort by artist is expected to give its ascending order, which the
        // search then narrows.
        rule.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        rule.onNodeWithText("Sort by artist").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("ne")
        assertEquals(listOf("Neon Roads"), shown())
    }

    @Test
    fun anAlbumShowsItsSongsAndATapPlaysItFromThere() {
        // The page for Sunrise is expected to show its artist's name and its songs.
        rule.onNodeWithText("Sunrise").performClick()
        rule.onNodeWithText("Ana Costa").assertExists()
        rule.onNodeWithText("Morning Light").assertExists()
        rule.onNodeWithText("Harbour Walk").performClick()
        // The album's songs are those with albumID 100, kept in library order; playing one of them
        // is expected to queue exactly that list.
        val songs = player.songsData.value!!.songs.filter { it.albumID == 100L }
        // currentSong changes asynchronously after the tap, hence the five-second wait.
        rule.waitUntil(5_000) { player.currentSong.value?.title == "Harbour Walk" }
        assertEquals(songs, player.queue.value)
    }
}

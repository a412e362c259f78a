/*
 * Drives the player sheet of MainActivity under Robolectric, with a media library set up by
 * MediaLibraryRule. Each test waits for the library, queues songs by title through PlayerViewModel
 * and opens the sheet from the mini bar. It then acts on the screen and checks both the drawn
 * nodes and the view model's state.
 */
package app.player

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MediaLibraryRule

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    /**
     * Order 0 puts the library in place before the activity rule at order 1 starts MainActivity,
     * which loads songs at start.
     */
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use asks the activity's ViewModelProvider and gets the same
     * PlayerViewModel the screens use.
     */
    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    /**
     * The slider is the node that carries ProgressBarRangeInfo. Being its sibling is what tells
     * the player's title apart from list rows that show the same text.
     */
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    /** Plays the library's songs of [titles] as the queue and opens the player from the mini bar. */
    private fun openPlayer(vararg titles: String) {
        // Waits up to 20 s for the load to finish and publish its data; the !! below depends on
        // this.
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        val songs = player.songsData.value!!.songs
        // playSong runs on the UI thread. Each title must be in the library, or first throws.
        rule.runOnUiThread { player.playSong(0, titles.map { t -> songs.first { it.title == t } }) }
        // An exact match on the first title, joined with hasClickAction, picks the mini bar rather
        // than other nodes that show the same text.
        val bar = SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(titles[0])))
        rule.onNode(bar and hasClickAction()).performClick()
    }

    /** The title shown above the slider. */
    private fun assertShowsTitle(title: String) {
        rule.onNode(hasText(title) and hasAnySibling(slider)).assertExists()
        assertEquals(title, player.currentSong.value?.title)
    }

    @Test
    fun showsCurrentSongAndNextPreviousChangeIt() {
        openPlayer("Morning Light", "Harbour Walk", "Night Drive")
        assertShowsTitle("Morning Light")
        rule.onNode(hasText("Ana Costa") and hasAnySibling(slider)).assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        assertShowsTitle("Harbour Walk")
        rule.onNodeWithContentDescription("Next").performClick()
        assertShowsTitle("Night Drive")
        // Previous from the third song goes back to the second.
        rule.onNodeWithContentDescription("Previous").performClick()
        assertShowsTitle("Harbour Walk")
    }

    @Test
    fun sliderSeeks() {
        openPlayer("Morning Light")
        // The slider counts seconds, so a progress of 60 should seek to 60 000 ms.
        rule.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(60f) }
        rule.waitForIdle()
        // The service reports milliseconds, and the check allows half a second of difference.
        assertEquals(60_000f, player.service!!.position.toFloat(), 500f)
    }

    @Test
    fun queueMoveReordersTheQueueShown() {
        openPlayer("Morning Light", "Harbour Walk", "Night Drive")
        rule.onNodeWithText("Queue").performClick()
        rule.waitForIdle()
        // Queue rows are the ones inside a horizontally scrollable container, which keeps them
        // apart from the same titles shown elsewhere on screen.
        val inQueue = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        val row = { title: String -> rule.onNode(hasText(title) and hasClickAction() and inQueue) }
        // Row order is checked by the top edge of each row's bounds; a smaller value means higher
        // on screen.
        val top = { title: String -> row(title).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("Morning Light") < top("Night Drive"))
        // Tapping a row moves its song to the top of the queue
        row("Night Drive").performClick()
        rule.waitForIdle()
        assertEquals(listOf("Night Drive", "Morning Light", "Harbour Walk"), player.queue.value.map { it.title })
        assertTrue(top("Night Drive") < top("Morning Light"))
        assertTrue(top("Morning Light") < top("Harbour Walk"))
        // Reordering the queue leaves the playing song as it was.
        assertEquals("Morning Light", player.currentSong.value?.title)
    }

    @Test
    fun artistActionNavigatesAndHidesTheSheet() {
        openPlayer("Night Drive")
        rule.onNodeWithContentDescription("Artist").performClick()
        rule.waitForIdle()
        // Opening the artist closes the sheet, so its controls such as Next are gone and the
        // artist's page shows.
        assertFalse(player.sheetVisible.value)
        rule.onNodeWithContentDescription("Next").assertDoesNotExist()
        rule.onNode(hasText("The Tin Lamps")).assertExists()
    }
}

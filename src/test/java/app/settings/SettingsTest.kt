/*
 * Opens Settings from the home menu of a running MainActivity and works its controls as a user
 * would. It then reads the choices back through a fresh SettingsStore and checks their effects:
 * the surface colour, the pixels of a themed button, and the song list after the length filter.
 * GraphicsMode NATIVE makes Robolectric draw real pixels, which colourOf needs.
 */
package app.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import app.data.SettingsStore
import app.player.PlayerViewModel
import app.theme2.ThemeSchemes
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.MediaLibraryRule

/** The settings screen stores each choice, applies the scheme and filters short songs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * The library is in place before MainActivity starts, since every test first waits for songs
     * to load.
     */
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    /**
     * Built anew from the activity on each read, so the assertions read what the screen stored.
     */
    private val stored get() = SettingsStore(rule.activity)

    @Before
    fun openSettings() {
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
    }

    /**
     * Scrolls first, since the settings list can hold the item below the visible area, and
     * clicking a node off screen would miss.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    /**
     * Matches only the Apply inside a dialog, because the screen itself has another Apply, for the
     * minimum length.
     */
    private fun dialogApply() = rule.onNode(hasText("Apply") and hasAnyAncestor(isDialog())).performClick()

    @Test
    fun eachSettingIsStoredAndReadBack() {
        click("Theme")
        rule.onNodeWithText("Dark").performClick()
        dialogApply()
        click("Select dark mode")
        rule.onNodeWithText("Oled").performClick()
        dialogApply()
        // The first two switches are flipped once each; from their starting values this leaves
        // downloadArtistCover false and useMobileData true.
        rule.onAllNodes(isToggleable()).apply { get(0).performScrollTo().performClick(); get(1).performScrollTo().performClick() }
        rule.waitForIdle()
        with(stored) {
            assertEquals("Dark", theme.value)
            assertEquals("Oled", darkModeType.value)
            assertEquals(false, downloadArtistCover.value)
            assertEquals(true, useMobileData.value)
        }
        // Dark mode with Oled: the screens' surfaces are black.
        assertEquals(Color.Black, player.surfaceColor.value)
    }

    @Test
    fun choosingASchemeChangesThePrimaryColourOnScreen() {
        click("Light color schemes")
        pick("Red")
        // Picking a scheme is not enough: until Apply is pressed, the button still shows the
        // default light blue primary.
        assertEquals(ThemeSchemes.lightBlue.primary.toArgb(), colourOf(rule.onNodeWithText("Apply")))
        rule.onNodeWithText("Apply").performClick()
        assertEquals("Red", stored.colorScheme.value)
        // The next pick's Apply button is drawn in the new primary colour.
        pick("Blue")
        assertEquals(ThemeSchemes.lightRed.primary.toArgb(), colourOf(rule.onNodeWithText("Apply")))
    }

    private fun pick(name: String) =
        rule.onAllNodesWithText(name).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    /** The window's colour near a button's left end: inside its rounded shape, clear of its centred label. */
    private fun colourOf(node: SemanticsNodeInteraction): Int {
        val bounds = node.fetchSemanticsNode().boundsInWindow
        val view = rule.activity.window.decorView
        // The whole decor view is drawn into a bitmap the size of the window, so window
        // coordinates index it directly.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // For a button 200 px wide starting at x 100, the sample is taken at x 125, on the
        // button's vertical centre.
        return bitmap.getPixel((bounds.left + bounds.width / 8).toInt(), bounds.center.y.toInt())
    }

    @Test
    fun theMinSecondsFilterDropsShortSongs() {
        // The one text field holds the minimum length in seconds.
        rule.onNode(hasSetTextAction()).performScrollTo().performTextReplacement("30")
        click("Apply")
        // Reloading runs in the background; five songs is the count at 30 s.
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value!!.songs.size == 5 }
        // Durations are in milliseconds, so 30 s is 30 000.
        assert(player.songsData.value!!.songs.all { it.duration >= 30_000 })
        assertEquals(30, stored.minSeconds)
    }
}

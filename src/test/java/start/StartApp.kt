/*
 * Runs MainActivity as a program rather than as a check: it asserts nothing, and its output is the
 * printed screen texts and a PNG file. The cover server stays open for the whole body through use
 * and closes when start returns.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ViewModelProvider
import api.ArtistCoverApi
import app.player.PlayerViewModel
import coverserver.CoverServer
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.MediaLibraryRule
import java.io.File

/**
 * The program's start under Robolectric (the host): installs the stand-in media library, starts the stand-in cover
 * server on a free loopback port, launches MainActivity,
 * waits for the library to load, prints the texts on screen and writes a screenshot. Run it with the README's
 * start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Order 0 installs the library before the activity at order 1 launches.
     */
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() = CoverServer().use { covers ->
        ArtistCoverApi.baseUrl = covers.url
        val player = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.waitForIdle()
        // Matching every node in the unmerged tree collects texts that merging would fold into
        // their parents; nodes that have no Text property add nothing.
        val texts = rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        println("Texts on screen:\n" + texts.joinToString("\n") { "  $it" })
        // The path comes from the screenshot system property, which defaults to
        // target/screenshot.png relative to the working directory.
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        val view = rule.activity.window.decorView
        // The bitmap is sized from the decor view after waitForIdle, once layout has set its width
        // and height; NATIVE graphics mode makes the drawing produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread, which is where Android views must be drawn.
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}

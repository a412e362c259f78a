/*
 * Starts MainActivity with no permission granted, so it opens in setup, and walks through the
 * setup pages. It also checks that the window's status and navigation bars take the default
 * scheme's surface colour.
 */
package app.settings

import android.Manifest
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import app.theme2.ThemeSchemes
import com.obmenia.simple.mp.compose.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without the media permission the app starts in setup, whose bars take the surface colour. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The grant goes to Robolectric's shadow application before the switch is flipped, so the app
     * finds the permission held when it checks.
     */
    private fun grantAndSwitch(permission: String, switch: Int) {
        shadowOf(rule.activity.application).grantPermissions(permission)
        rule.onAllNodes(isToggleable())[switch].performClick()
    }

    @Test
    fun nextIsEnabledOnlyOnceThePermissionsAreGranted() {
        // The first Next leaves the opening page. The next page's Next stays disabled until both
        // permissions are on.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").assertIsNotEnabled()
        grantAndSwitch(Manifest.permission.READ_MEDIA_AUDIO, 0)
        rule.onNodeWithText("Next").assertIsNotEnabled()
        grantAndSwitch(Manifest.permission.POST_NOTIFICATIONS, 1)
        // Audio alone is not enough; with notifications granted too, Next is enabled.
        rule.onNodeWithText("Next").assertIsEnabled().performClick()
        // One more page follows, after which setup ends and no Next remains.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").assertDoesNotExist()
        // Setup ends by loading the library; let that finish inside the test.
        rule.waitUntil(5_000) { !ViewModelProvider(rule.activity)[PlayerViewModel::class.java].loadingSongs.value }
    }

    @Test
    fun theBarsTakeTheSurfaceColour() {
        rule.waitForIdle()
        // Light blue is the default scheme, so both bars equal its surface colour.
        val surface = ThemeSchemes.lightBlue.surface.toArgb()
        assertEquals(surface, rule.activity.window.statusBarColor)
        assertEquals(surface, rule.activity.window.navigationBarColor)
    }
}

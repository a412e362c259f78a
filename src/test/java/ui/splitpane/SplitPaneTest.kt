/*
 * Hosts SplitPaneStateful in a plain compose activity and drives it with swipes to check
 * SplitState's offset. A full upward swipe must stop at minus the first pane's height in pixels.
 * That value must survive an emulated saved-state restore, and a downward swipe must return it to
 * zero. The state is captured from composition so that the test can read it directly.
 */
package ui.splitpane

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dragging the split pane is held within the first pane's size, and its state is restored. */
@RunWith(RobolectricTestRunner::class)
class SplitPaneTest {
    /** The compose rule's plain ComponentActivity is not in the app manifest: register it first. */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addOrUpdateActivity(
                    ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
                )
                // Only after the registration does the wrapped statement run, including the
                // compose rule at order 1, which starts the activity.
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun dragIsClampedToFirstPaneAndSurvivesRestore() {
        // The tester has to own setContent so that it can later save and restore the composition's
        // saveable state.
        val tester = StateRestorationTester(rule)
        // This is reassigned on every composition, so after a restore it refers to the state
        // rebuilt from the saved values.
        lateinit var state: SplitState
        tester.setContent {
            state = rememberSplitState()
            Box(Modifier.size(100.dp, 400.dp)) { // loose constraints, as a screen gives them
                // The first pane asks for 150 dp of the 400; the second pane fills the rest.
                SplitPaneStateful(Modifier.testTag("split"), state, first = {
                    Box(Modifier.size(100.dp, 150.dp))
                }, second = { Box(Modifier.fillMaxSize()) })
            }
        }
        // The height is converted with the test density so that the expected limit is in the same
        // pixel units as currentOffset.
        val firstHeight = with(rule.density) { 150.dp.toPx() }

        // swipeUp drags across the node's full height, well past 150 dp, so the offset is expected
        // to stop at -firstHeight, within half a pixel.
        rule.onNodeWithTag("split").performTouchInput { swipeUp() }
        rule.runOnIdle { assertEquals(-firstHeight, state.currentOffset(), 0.5f) }

        tester.emulateSavedInstanceStateRestore()
        rule.runOnIdle { assertEquals(-firstHeight, state.currentOffset(), 0.5f) }

        // A downward swipe from the upper limit is expected to stop at 0, the other end of the
        // range.
        rule.onNodeWithTag("split").performTouchInput { swipeDown() }
        rule.runOnIdle { assertEquals(0f, state.currentOffset(), 0.5f) }
    }
}

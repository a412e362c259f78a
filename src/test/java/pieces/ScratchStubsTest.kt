package pieces

import android.app.Application
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchStubsTest {
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addOrUpdateActivity(
                    ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
                )
                base.evaluate()
            }
        }
    }
    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun forwardersDraw() {
        val bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).asImageBitmap()
        rule.setContent {
            val state = rememberReorderableLazyListState(onMove = { _, _ -> })
            val filter = e1.s_2(e1.k_2.a.a(androidx.compose.ui.graphics.Color.Red, 5))
            x.s1_2.b(bmp, "pic", a0.q1_2.i(Modifier, 1f), null, filter, currentComposer, 56, 184)
            LazyColumn(state = state.listState, modifier = Modifier.reorderable(state)) {
                val content = androidx.datastore.preferences.protobuf.i1_2.x(1, Row(state), true)
                items(count = 3, key = { it }, itemContent = content)
            }
            @OptIn(androidx.compose.runtime.InternalComposeApi::class) Text("colour " + (currentComposer.consume(m0.m_2.a_5) as m0.l_2).primary)
        }
        rule.onNodeWithContentDescription("pic").assertIsDisplayed()
        rule.onNodeWithText("row 2").assertIsDisplayed()
        println(androidx.datastore.preferences.protobuf.i1_2.W(5))
    }

    class Row(private val state: ye.i_2) : Function4<b0.LazyItemScope, Int, o0.Composer, Int, Unit> {
        override fun invoke(scope: b0.LazyItemScope, index: Int, composer: o0.Composer, changed: Int) {
            val content = androidx.datastore.preferences.protobuf.i1_2.w(composer, 7, Cell(index))
            ye.ReorderableItem(scope, state, index, null, null, false, content, composer, 0, 28)
        }
    }
    class Cell(private val index: Int) : Function4<a0.l_2, Boolean, o0.Composer, Int, Unit> {
        override fun invoke(scope: a0.l_2, dragging: Boolean, composer: o0.Composer, changed: Int) {
            val t: @androidx.compose.runtime.Composable () -> Unit = { Text("row $index") }
            @Suppress("UNCHECKED_CAST")
            (t as Any as (o0.Composer, Int) -> Unit)(composer, 0)
        }
    }
}

/*
 * View factory that returns a plain empty View with keepScreenOn set, so the screen stays awake
 * while it is shown.
 */
package app.player

import android.content.Context
import android.view.View

object KeepScreenOnView : (Context) -> android.view.View {
    override fun invoke(context: Context): android.view.View {
        return View(context).apply {
            keepScreenOn = true
        }
    }
}

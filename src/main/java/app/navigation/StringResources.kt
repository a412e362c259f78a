/*
 * Gives non-composable code access to resources: getString forwards to the context, and
 * drawableToBitmap rasterises a drawable at a chosen square size.
 */
package app.navigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Reads the app's strings and draws its drawables into bitmaps, outside of composition. */
object StringResources {

    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

    /** Draws the drawable [id] into a new [size] x [size] bitmap. */
    fun drawableToBitmap(context: Context, @DrawableRes id: Int, size: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, id)!!
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Bounds covering the whole bitmap stretch the drawable to fill it, whatever its own
        // aspect ratio.
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}

/*
 * Draws one page of the album-art pager, written directly against the Compose runtime's Composer
 * and change-flag calls. For each page index it takes the matching song and asks the view model
 * for its artwork. It shows that artwork in a square with rounded corners. When the artwork is
 * null, it shows the placeholder bitmap instead, over a background of color, inset by 5 dp and
 * tinted with the theme's primary color. The background modifier is remembered in its own
 * replaceable group and rebuilt only when color changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import com.obmenia.simple.mp.compose.data.data_classes.Song
import app.modifiers.modifyIf

class AlbumArtPagerItem(
    private val viewModel: PlayerViewModel,
    private val songs: List<Song>,
    private val color: Color,
    flags: Int,
    private val placeholderPainter: ImageBitmap
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed

        // Bits 112 hold the change state for page; when the caller left them empty the composer is
        // asked, setting 32 if page differs from the last composition and 16 if it is the same.
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(page)) 32 else 16)
        }

        // For example, changed = 128 with page unchanged gives dirty = 144, and 144 and 721 is
        // 144, so the page is skipped whenever composer.skipping is true.
        if ((dirty and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // page indexes songs directly, so an index past the end of songs throws.
            val song = songs[page]

            // A null result from albumArt selects the placeholder path for the modifier, the
            // painter and the tint below.
            val artworkBitmap: Bitmap? = viewModel.albumArt(song)

            var boxModifier = Modifier.fillMaxSize(1.0f)
            boxModifier = boxModifier.aspectRatio(1f)
            // RoundedCornerShape(14) rounds each corner by 14 percent of the shape's size.
            boxModifier = boxModifier.clip(RoundedCornerShape(14))

            val isPlaceholder = artworkBitmap == null

            // Color modifier remembered per color
            composer.startReplaceableGroup(1157296644)
            val colorChanged = composer.changed(color)
            var colorModifier = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet (first composition), so a ColorModifier
            // is created then and again whenever color changes.
            if (colorChanged || colorModifier == Composer.Empty) {
                colorModifier = ColorModifier(color)
                composer.updateRememberedValue(colorModifier)
            }
            composer.endReplaceableGroup()

            // On the placeholder path the background goes on before the padding, so the color
            // fills the whole clipped square and the image sits 5 dp inside it.
            val imageModifier = boxModifier
                .modifyIf(isPlaceholder, colorModifier as (Modifier) -> Modifier)
                .modifyIf(artworkBitmap == null, DefaultModifierTransform)

            val paint = if (artworkBitmap != null) {
                artworkBitmap.asImageBitmap()
            } else {
                placeholderPainter
            }

            composer.startReplaceableGroup(-824079756)
            // Only the placeholder is tinted; real artwork gets a null colorFilter and is drawn
            // unchanged.
            val tintPainter = if (artworkBitmap == null) {
                val colorScheme = composer.consume(LocalColorScheme)
                val tintColor = colorScheme.primary
                // API 29 and above use a BlendModeColorFilter. Older versions fall back to a
                // PorterDuffColorFilter.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter(tintColor.toArgb(), BlendMode.SRC_IN)
                } else {
                    PorterDuffColorFilter(tintColor.toArgb(), PorterDuff.Mode.SRC_IN)
                }
                filter.asComposeColorFilter()
            } else {
                null
            }
            composer.endReplaceableGroup()

            // A compiled @Composable () -> Unit is a (Composer, Int) -> Unit.
            val image: @Composable () -> Unit = {
                Image(paint, "Album Art", imageModifier, colorFilter = tintPainter)
            }
            (image as Any as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import a0.b0_2
import a0.q1_2
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.activity.p_2
import androidx.datastore.preferences.protobuf.i1_2
import com.obmenia.simple.mp.compose.data.data_classes.Song
import app.player.PlayerViewModel
import e1.Color
import g0.f_2
import n7.PagerScope
import o0.Composer
import app.modifiers.modifyIf
import z0.Modifier
import kotlin.jvm.functions.Function4

/**
 * Draws the album art for one pager page, and page must index into songs. When no artwork loads,
 * it draws placeholderPainter with a tint instead.
 */
class AlbumArtPagerItem(
    private val viewModel: PlayerViewModel,
    private val songs: List<Song>,
    private val color: Color,
    flags: Int,
    private val placeholderPainter: e1.w_2
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed

        // Only the page argument's bits (112) are checked. Changes to pagerScope are never
        // compared.
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(page)) 32 else 16)
        }

        // Skips when the masked flags equal 144 (16 + 128), meaning page is unchanged, and the
        // composer allows skipping.
        if ((dirty and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val song = songs[page]

            val artworkBitmap: Bitmap? = viewModel.albumArt(song)

            var boxModifier = q1_2.i(Modifier, 1.0f)
            boxModifier = b0_2.B(boxModifier)
            boxModifier = p_2.U(boxModifier, f_2.b(14))

            val containerModifier = boxModifier

            val isPlaceholder = artworkBitmap == null

            // Color modifier remembered per color
            composer.startReplaceableGroup(1157296644)
            // ColorModifier is rebuilt only when color changes or nothing is remembered yet.
            // Otherwise recomposition reuses the same instance.
            val colorChanged = composer.changed(color)
            var colorModifier = composer.rememberedValue()
            if (colorChanged || colorModifier == Composer.Empty) {
                colorModifier = ColorModifier(color)
                composer.updateRememberedValue(colorModifier)
            }
            composer.endReplaceableGroup()

            // Both transforms apply only when artworkBitmap is null. Loaded artwork keeps the
            // plain container modifier.
            val imageModifier = containerModifier
                .modifyIf(isPlaceholder, colorModifier as (Modifier) -> Modifier)
                .modifyIf(artworkBitmap == null, DefaultModifierTransform)

            val paint = if (artworkBitmap != null) {
                p_2.G(artworkBitmap)
            } else {
                placeholderPainter
            }

            // The group wraps the conditional consume, so composition slots stay aligned whether
            // or not artwork exists.
            composer.startReplaceableGroup(-824079756)
            // A tint is built only for the placeholder. Real artwork is drawn with a null filter.
            val tintPainter = if (artworkBitmap == null) {
                val colorScheme = composer.consume(m0.m_2.a_5) as m0.l_2
                val tintColor = colorScheme.q()
                // API 29 and above use the e1.k_2 path. Older versions fall back to a
                // PorterDuffColorFilter.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    e1.k_2.a.a(tintColor, 5)
                } else {
                    PorterDuffColorFilter(b0_2.E1(tintColor), i1_2.W(5))
                }
                e1.s_2(filter)
            } else {
                null
            }
            composer.endReplaceableGroup()

            x.s1_2.b(
                paint,
                "Album Art",
                imageModifier,
                null,
                tintPainter,
                composer,
                56,
                184
            )
        }
    }
}

/*
 * Draws one page of a song pager. Given a page index, it takes that song from the list and shows
 * its title, then a spacer, then the view model's display name for it, all centred in a full-size
 * column. The pager passes in the composer and change flags. The page bits are filled in from the
 * composer when the caller left them unset, and the whole page is skipped when the flags and
 * composer allow it. Otherwise drawing runs through a composable lambda that is called directly
 * with the same composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.StyledText
import com.obmenia.simple.mp.compose.data.data_classes.Song
import spacers.SmallSpacer
import kotlin.jvm.internal.Lambda

internal class PlayerPagerContent(
    private val viewModel: PlayerViewModel,
    private val songs: List<Song>?
) : Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 16, 32 and 64 carry the page's change state. When the caller set none of them, the
        // composer is asked and 32 (changed) or 16 (same) is or-ed in. For example, changed 0 with
        // an unchanged page gives 16.
        if ((changed and 112) == 0) {
            changed = changed or if (composer.changed(page)) 32 else 16
        }

        // Nothing to redraw when the page is unchanged and recomposition can be skipped
        if ((changed and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A null songs list gives a null song, so only the spacer is drawn. With a non-null list,
        // page must be a valid index into it.
        val song = songs?.get(page)

        // The composables are drawn through the given composer: a compiled @Composable () -> Unit
        // is a (Composer, Int) -> Unit.
        val content: @Composable () -> Unit = { Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (song != null) {
                StyledText(
                    modifier = Modifier,
                    text = song.title,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 40.sp
                )
            }

            SmallSpacer()

            if (song != null) {
                // displayInfo is called again on every composition that is not skipped.
                val displayInfo = viewModel.displayInfo(song)
                StyledText(
                    text = displayInfo.name,
                    fontSize = 30.sp
                )
            }
        } }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}

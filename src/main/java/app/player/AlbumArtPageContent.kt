/*
 * Draws one pager page of album art: the page index picks a song from the list, the view model
 * supplies that song's bitmap, and a missing bitmap falls back to the placeholder image with
 * placeholder styling. The list, colour and placeholder are fixed at construction, so each page
 * call only needs its index.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.modifiers.modifyIf
import com.obmenia.simple.mp.compose.data.data_classes.Song

class AlbumArtPageContent(
    private val viewModel: PlayerViewModel,
    private val songs: List<Song>?,
    private val backgroundColor: Color,
    private val placeholderPainter: ImageBitmap
) {
    @Composable
    operator fun invoke(
        index: Int
    ) {
        // songs must be non-null and index must be within its bounds, or this throws before
        // anything is drawn.
        val song = songs!![index]
        val bitmap = viewModel.albumArt(song)

        Image(
            bitmap = bitmap?.asImageBitmap() ?: placeholderPainter,
            contentDescription = "Album Art",
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(14))
                // Placeholder art gets a background and an inset
                .modifyIf(bitmap == null) { background(backgroundColor) }
                .modifyIf(bitmap == null) { padding(16.dp) },
            colorFilter = if (bitmap == null) ColorFilter.tint(MaterialTheme.colorScheme.onSurface) else null
        )
    }
}

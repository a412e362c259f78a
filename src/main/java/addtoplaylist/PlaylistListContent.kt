/*
 * Adds one clickable row per playlist to a lazy list, each showing a cover and the playlist name.
 * A click launches the view model's suspend add-song call on the given scope, which either runs
 * onClick or shows a short toast when the song is already present. The cover is built once per
 * row, from Base64 image text or a default drawable, and is tinted only in the default case.
 */
package addtoplaylist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist
import spacers.HorizontalSpacer
import app.navigation.StringResources
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extension on LazyListScope, so it must be called inside a lazy list builder; songs holds
 * playlists and songId is the song being added to whichever one is tapped.
 */
fun LazyListScope.PlaylistListContent(
    songs: List<Playlist>,
    scope: CoroutineScope,
    viewModel: PlaylistsViewModel,
    songId: Long,
    onClick: () -> Unit,
    context: Context
) {
    items(songs) { playlist ->

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The click handler is not a coroutine, so the suspend call needs its own
                    // launch on the scope.
                    scope.launch {
                        viewModel.addSongToPlaylist(
                            songId,
                            playlist,
                            onSuccess = {
                                onClick.invoke()
                            },
                            onAlreadyInPlaylist = {
                                Toast.makeText(
                                    context,
                                    StringResources.getString(context, R.string.SongAlreadyInPlaylist),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //Loads the image if the playlist has a cover, if not it loads the default cover.
            val playlistCover = remember {
                // A null or empty image string both fall back to the bundled playlist drawable;
                // since remember has no keys here, the cover chosen first is kept while this row
                // stays composed.
                if (playlist.image.isNullOrEmpty()) {
                    StringResources.drawableToBitmap(context,
                        R.drawable.playlist_filled,
                        100
                    )
                } else {
                    // The stored image is Base64 text, decoded to bytes and then into a Bitmap.
                    val imageByte = Base64.decode(playlist.image, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)

                    decodedByte.apply {
                        compress(Bitmap.CompressFormat.PNG, 40, ByteArrayOutputStream())
                    }
                }
            }

            // The default cover is tinted, a custom cover is shown as is.
            val playlistCoverTint = if (playlist.image.isNullOrEmpty()) {
                // SrcIn keeps the drawable's shape and paints it in the theme's primary color.
                ColorFilter.tint(color = MaterialTheme.colorScheme.primary, blendMode = BlendMode.SrcIn)
            } else {
                null
            }

            // The Bitmap itself is passed as the model, so no network or file loading happens; a
            // fixed 80 dp rounded tile with 5 dp inner padding frames it.
            AsyncImage(
                model = playlistCover,
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(5.dp),
                contentScale = ContentScale.Crop,
                colorFilter = playlistCoverTint,
            )

            HorizontalSpacer()
            Text(
                text = playlist.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp
            )

        }
    }
}

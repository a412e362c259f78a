/*
 * Shows one artist's cover, name and songs, with play and shuffle actions. While the view model
 * still reports loading, the screen finds the artist and its songs in the player's shared song
 * data and makes sure a row exists in the artist-cover table. It then either queues a network
 * cover request or decodes a stored Base64 image. Clearing the loading flag ends that pass. From
 * then on the view model's flows drive a split-pane layout in portrait and a two-column row in
 * landscape.
 */
package app.ui.artist

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.ArtistCoverApi
import api.getApiKey
import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import app.theme.BackButtonBar
import components.PlayShuffleRow
import components.SongItem
import app.theme.StyledText
import app.modifiers.modifyIf
import app.player.PlayerViewModel
import app.settings.SettingsViewModel
import spacers.MediumSpacer
import spacers.SmallSpacer
import ui.splitpane.SplitPaneStateful
import ui.splitpane.SplitState
import ui.splitpane.rememberSplitState
import app.navigation.StringResources
import utils.isNetworkAvailable
import utils.isOnMobileData
import ui.artist.ArtistViewModel

@Composable
fun ArtistScreen(mainVM: PlayerViewModel, settingsVM: SettingsViewModel, artistId: Long, vm: ArtistViewModel, onBackClicked: () -> Unit) {
    val ctx = LocalContext.current
    // This holds only the orientation value, not the whole Configuration. Any orientation other
    // than portrait takes the landscape layout.
    val configuration = LocalConfiguration.current.orientation
    val isPortrait = configuration == Configuration.ORIENTATION_PORTRAIT
    val splitState: SplitState = rememberSplitState()
    val accentColor by mainVM.surfaceColor.collectAsState()
    val backgroundColor = MaterialTheme.colorScheme.surfaceVariant
    // This call is not wrapped in an effect, so it runs on every recomposition of this function,
    // not only the first.
    vm.open(artistId)

    val isLoading by vm.screenLoading.collectAsState()
    val artistName by vm.artistName.collectAsState()
    val artistCover by vm.artistCover.collectAsState()
    val isCoverLoading by vm.coverLoading.collectAsState()
    val songsSelected by vm.artistSongs.collectAsState()



    // This block runs inside composition, not in an effect. It stops running once the screen flag
    // is cleared further down.
    if(isLoading){

        val songsAndArtists = mainVM.songsData.value

        // If the song data, its songs or its artists are null, nothing is set. The screen then
        // stays in the loading state and draws nothing inside the Column.
        if(songsAndArtists != null){
            val songs = songsAndArtists.songs
            if(songs != null) {

                val artists = songsAndArtists.artists
                if(artists != null){
                    // first throws NoSuchElementException when no artist carries artistId, so the
                    // id must come from this same artist list.
                    val artist = artists.first { it.id == artistId }
                    vm.mutableArtistName.value = artist.name
                    val artistsCoversDatabase = vm.artistsCoversQueries

                    // A row is inserted on the first visit so that the read just below finds one
                    // for this artist.
                    if (artistsCoversDatabase.getArtist(artistId) == null) {
                        artistsCoversDatabase.addArtist(artistId)
                    }

                    val storedArtist = artistsCoversDatabase.getArtist(artistId)
                    // Songs are matched by artistID. For example, with songs by artists 3, 7 and 3
                    // and an artistId of 3, two songs are kept in their original order.
                    vm.mutableArtistSongs.value = songs.filter { it.artistID == artistId }


                    // The flag is cleared before the cover work, so the songs and name draw
                    // without waiting for the cover. Clearing it is also what stops this block
                    // from running again.
                    vm.mutableScreenLoading.value = false

                    // Once a request has been made for this artist, no second network call is
                    // sent. Only a stored image, if there is one, is reused.
                    if (!storedArtist!!.alreadyRequested) {
                        val settings = settingsVM.downloadArtistCover.value
                        // The cover is only requested when the connection type matches the mobile data setting
                        if (isNetworkAvailable(vm.application) && settings && (settingsVM.useMobileData.value && isOnMobileData(vm.application) || !settingsVM.useMobileData.value && !isOnMobileData(vm.application))) {
                            // Worked cases, with cover downloads on and a network up: setting on
                            // and on mobile data sends a request; setting off and on another
                            // connection sends one; setting off on mobile data, or setting on off
                            // mobile data, sends nothing. enqueue makes the call asynchronously,
                            // and the callback receives the view model and id.
                            ArtistCoverApi.getArtistCover(getApiKey(), vm.artistName.value)
                                .enqueue(ArtistCoverCallback(vm, artistId))
                        }
                    }else{
                        // With no stored image, the cover and its loading flag are left as they
                        // are.
                        if(storedArtist.image != null){
                            val imageBytes = Base64.decode(storedArtist.image, Base64.DEFAULT)
                            // Clearing the loading flag removes the tint, the background and the
                            // inner padding from the cover image.
                            vm.mutableCoverLoading.value = false
                            vm.mutableArtistCover.value = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        }
                    }
                }
            }
        }

    }



    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){



        // Nothing is drawn inside the Column until the loading block has filled the name and songs
        // and cleared the flag.
        if(!isLoading){
            if(isPortrait){

                SplitPaneStateful(
                    modifier = Modifier
                        .background(accentColor)
                        .padding(SCREEN_PADDING),
                    state = splitState,
                    first = {
                        Column(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            // remember caches the label for this spot in the tree, so the string
                            // lookup runs once instead of on each recomposition.
                            BackButtonBar(
                                backText = remember { StringResources.getString(ctx, R.string.Artists) },
                                onBackClick = { onBackClicked() }
                            )

                            MediumSpacer()

                            // The image takes 60% of the pane width, and an aspect ratio of 1
                            // keeps it square. Padding comes before clip, so the 20 dp sits
                            // outside the 14 percent rounded corners. The loading background is
                            // clipped to that shape, and the primary tint gives a placeholder
                            // look.
                            Image(
                                bitmap = artistCover.asImageBitmap(),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                colorFilter = if(isCoverLoading) {
                                    ColorFilter.tint(MaterialTheme.colorScheme.primary)
                                } else null,
                                modifier = Modifier
                                    .fillMaxWidth(0.6f)
                                    .aspectRatio(1f)
                                    .align(Alignment.CenterHorizontally)
                                    .padding(20.dp)
                                    .clip(RoundedCornerShape(14))
                                    .modifyIf(isCoverLoading) { background(backgroundColor) }
                                    .modifyIf(isCoverLoading) { padding(5.dp) }
                            )

                            StyledText(
                                modifier = Modifier.fillMaxWidth(),
                                text = artistName,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 3
                            )

                            SmallSpacer()
                        }
                    },
                    second = {
                        Column(modifier = Modifier
                            .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start){


                            // The non-null assertions rely on the song list being set before the
                            // loading flag was cleared.
                            PlayShuffleRow(accentColor, { mainVM.playSelectedSongs(songsSelected!!) }, { mainVM.shuffleAndPlay(songsSelected!!) })

                            SmallSpacer()

                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(5.dp)
                            ) {
                                // Keys are song ids, so each id must be unique in the list,
                                // because LazyColumn rejects duplicate keys.
                                items(songsSelected!!, key = { it.id }) { song ->
                                    SongItem(song)
                                }
                            }
                        }
                    }
                )
            }else{
                // Layout for every non-portrait orientation: a header on top, then a row with the
                // cover and name on the left and the songs on the right.
                Column(modifier = Modifier.fillMaxSize().padding(SCREEN_PADDING), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

                    BackButtonBar(
                        backText = remember { StringResources.getString(ctx, R.string.Artists) },
                        onBackClick = { onBackClicked() }
                    )

                    MediumSpacer()

                    // The weights 0.4 and 0.6 split the row's width. For example, 1000 dp becomes
                    // 400 dp and 600 dp.
                    Row(modifier = Modifier.fillMaxSize()){
                        Column(
                            modifier = Modifier.fillMaxHeight().wrapContentWidth().weight(0.4f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // Here the image is sized by height, at 70% of the column, and the
                            // aspect ratio still keeps it square. The loading padding comes from
                            // PaddingModifier, the same 5 dp as the lambda in portrait.
                            Image(
                                bitmap = artistCover.asImageBitmap(),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                colorFilter = if(isCoverLoading) {
                                    ColorFilter.tint(MaterialTheme.colorScheme.primary)
                                } else null,
                                modifier = Modifier
                                    .fillMaxHeight(.7f)
                                    .aspectRatio(1f)
                                    .align(Alignment.CenterHorizontally)
                                    .padding(20.dp)
                                    .clip(RoundedCornerShape(14))
                                    .modifyIf(isCoverLoading) { background(backgroundColor) }
                                    .modifyIf(isCoverLoading, PaddingModifier)
                            )

                            StyledText(
                                modifier = Modifier.fillMaxWidth(),
                                text = artistName,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 3
                            )

                            SmallSpacer()
                        }

                        Column(modifier = Modifier.fillMaxHeight().wrapContentWidth().weight(0.6f)){

                            // These are the same actions as in portrait, and both get the whole
                            // artist song list.
                            PlayShuffleRow(accentColor, { mainVM.playSelectedSongs(songsSelected!!) }, { mainVM.shuffleAndPlay(songsSelected!!) })

                            SmallSpacer()

                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(5.dp)
                            ){
                                items(songsSelected!!, key = { it.id }) { song ->
                                    SongItem(song)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

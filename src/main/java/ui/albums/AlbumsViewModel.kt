/*
 * Keeps the album lists for the albums screen and decides which list is shown. applySongsData
 * copies the albums out of the player's songsData and builds five more orderings of them.
 * refreshAlbums then picks one ordering by the sort key saved in shared preferences and filters it
 * by the search query into displayedAlbumsState. saveSort writes that key, and both methods read
 * it with "recent" as the default. applySongsData must fill the lists before refreshAlbums runs.
 */
package ui.albums

import android.app.Application
import android.content.Context
import app.navigation.StringResources
import com.obmenia.simple.mp.compose.data.data_classes.Album
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.player.PlayerViewModel
import androidx.lifecycle.AndroidViewModel

class AlbumsViewModel(
   application: Application
) : AndroidViewModel(
   application = application
) {

   /**
    * Preferences file named after the app package. Its "AlbumsSort" values must match the strings
    * tested in applySongsData and refreshAlbums.
    */
   private val preferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

   /**
    * Stays false until applySongsData fills the lists, then turns true. Nothing here sets it back.
    */
   private val _loading = MutableStateFlow(false)
   val loadingState = _loading.asStateFlow()

   private val _searchQuery = MutableStateFlow("")
   val searchQueryState = _searchQuery.asStateFlow()

   private val _searchActive = MutableStateFlow(false)
   val searchActiveState = _searchActive.asStateFlow()

   private val _displayedAlbums = MutableStateFlow<List<Album>?>(null)
   val displayedAlbumsState = _displayedAlbums.asStateFlow()

   /**
    * Albums in the order songsData gives them, used for the "recent" key.
    */
   private val _albums = MutableStateFlow<List<Album>?>(null)
   val albumsState = _albums.asStateFlow()

   /**
    * The reverse of that order, exposed as albumsOldest and used for "oldest".
    */
   private val _albumsAsIs = MutableStateFlow<List<Album>?>(null)
   val albumsOldest = _albumsAsIs.asStateFlow()

   private val _albumsByTitleAscending = MutableStateFlow<List<Album>?>(null)
   val albumsAscending = _albumsByTitleAscending.asStateFlow()

   private val _albumsByTitleDescending = MutableStateFlow<List<Album>?>(null)
   val albumsDescending = _albumsByTitleDescending.asStateFlow()

   private val _albumsByArtistAscending = MutableStateFlow<List<Album>?>(null)
   val albumsByArtistAscendingState = _albumsByArtistAscending.asStateFlow()

   /**
    * Exposed as albumsDefault because applySongsData falls back to it for "artistDescendent" and
    * for any unrecognized key.
    */
   private val _albumsByArtistDescending = MutableStateFlow<List<Album>?>(null)
   val albumsDefault = _albumsByArtistDescending.asStateFlow()


   companion object {

      /**
       * Function that updates the stateFlows with the latest data loaded to the [PlayerViewModel] songsData.
       */
      fun applySongsData(viewModel: AlbumsViewModel, playerViewModel: PlayerViewModel) {

         val savedSort = viewModel.preferences.getString("AlbumsSort", "recent")

         val albums = playerViewModel.songsData.value?.albums
         val artists = playerViewModel.songsData.value?.artists

         // If albums or artists is still null, nothing changes and loading stays false, so the
         // call can simply be repeated later.
         if(albums != null && artists != null) {

            viewModel._albums.value = albums
            viewModel._albumsAsIs.value = albums.reversed()
            viewModel._albumsByTitleAscending.value = albums.sortedWith { first, second -> compareValues(first.title, second.title) }
            viewModel._albumsByTitleDescending.value = albums.sortedWith { first, second -> compareValues(second.title, first.title) }
            // sortedWith is stable, so albums that share an artistID keep their order from albums.
            // For example, A(2), B(1), C(2) becomes B, A, C.
            viewModel._albumsByArtistAscending.value = albums.sortedWith { first, second -> compareValues(first.artistID, second.artistID) }
            viewModel._albumsByArtistDescending.value = albums.sortedWith { first, second -> compareValues(second.artistID, first.artistID) }

            // Shows the whole chosen ordering without the current search query. Only refreshAlbums
            // filters.
            viewModel._displayedAlbums.value = when(savedSort) {

               "oldest" -> viewModel.albumsOldest.value
               "ascendent" -> viewModel.albumsAscending.value
               "descendent" -> viewModel.albumsDescending.value
               "artistAscendent" -> viewModel.albumsByArtistAscendingState.value
               "recent" -> viewModel.albumsState.value
               else -> viewModel.albumsDefault.value
            }

            viewModel._loading.value = true
         }
      }
   }

   /**
    * Updates the data of the displayed albums by a specific arrangement.
    */
   fun refreshAlbums() {

      // Only these six keys have a branch. For any other value, the displayed list is left
      // unchanged.
      when (preferences.getString("AlbumsSort", "recent")) {

         "recent" -> {

            val filteredSongs = mutableListOf<Album>()

            // The !! throws if applySongsData has not loaded data yet. Matching is
            // case-insensitive and trims both sides, so query " Blue " matches "Kind of Blue" and
            // an empty query matches every album.
            albumsState.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }

         "ascendent" -> {

            val filteredSongs = mutableListOf<Album>()

            albumsAscending.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }

         "descendent" -> {

            val filteredSongs = mutableListOf<Album>()

            albumsDescending.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }

         "oldest" -> {

            val filteredSongs = mutableListOf<Album>()

            albumsOldest.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }

         "artistAscendent" -> {

            val filteredSongs = mutableListOf<Album>()

            albumsByArtistAscendingState.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }

         "artistDescendent" -> {

            val filteredSongs = mutableListOf<Album>()

            albumsDefault.value!!.forEach { album ->
               if(album.title.lowercase().trim().contains(searchQueryState.value.lowercase().trim())) filteredSongs.add(album)
            }

            _displayedAlbums.value = filteredSongs
         }
      }
   }

   /**
    * Sets the value of the displayed albums.
    */
   fun setAlbums(albums: List<Album>?) {

      // Replaces the displayed list directly, with no sort or filter applied, and may set it to
      // null.
      _displayedAlbums.value = albums
   }

   fun setSearchQuery(query: String) {

      // Only stores the query. The displayed list changes when refreshAlbums runs next.
      _searchQuery.value = query
   }

   fun setSearchActive(active: Boolean) {

      _searchActive.value = active
   }

   fun saveSort(sort: String){

      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a refreshAlbums call right after this sees the new key.
      preferences.edit().putString("AlbumsSort", sort).apply()
   }
}

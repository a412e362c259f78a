/*
 * Holds the music library and the playing state as StateFlows for the UI, and passes play requests
 * to a bound PlaybackService. loadSongs fills songsData off the main thread, and songsCount and
 * loadedSongsCount report its progress. Playback goes from the queue to play(index), which sets
 * currentIndex and currentSong, resets the position and sends the queue to the service. The
 * service reports back through onPlayingChanged, which starts or stops a 500 ms poll that copies
 * the service's position into progress. Until the service connects, every service call is skipped:
 * the shown state changes, but the service is not told.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.provider.MediaStore.Audio.Media
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.obmenia.simple.mp.compose.data.data_classes.Album
import com.obmenia.simple.mp.compose.data.data_classes.Artist
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ItemPosition
import service.PlaybackService

/** The media library as loaded from MediaStore. */
data class SongsData(val songs: List<Song>, val albums: List<Album>, val artists: List<Artist>)

/**
 * The song library and the player: loads songs, albums and artists from MediaStore, holds the play queue and
 * drives [PlaybackService], which it binds to. Positions are in ms; the player's slider works in seconds.
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until the first loadSongs finishes; after that it is replaced whole on each reload.
     */
    private val _songsData = MutableStateFlow<SongsData?>(null)
    val songsData: StateFlow<SongsData?> = _songsData
    private val _loadingSongs = MutableStateFlow(false)
    val loadingSongs: StateFlow<Boolean> = _loadingSongs
    /**
     * songsCount is the number of rows the query returned and loadedSongsCount is how many have
     * been read so far, so a display can show, for example, 120 of 480.
     */
    private val _songsCount = MutableStateFlow(0)
    val songsCount: StateFlow<Int> = _songsCount
    private val _loadedSongsCount = MutableStateFlow(0)
    val loadedSongsCount: StateFlow<Int> = _loadedSongsCount

    /**
     * The queue is always replaced with a new list and never changed in place, so collectors see
     * each change.
     */
    private val _queue = MutableStateFlow<List<Song>>(emptyList())
    val queue: StateFlow<List<Song>> = _queue
    /**
     * Index into the queue of the current song; play and moveSong keep it in step with
     * currentSong.
     */
    private val _currentIndex = MutableStateFlow(0)
    val currentIndex: StateFlow<Int> = _currentIndex
    private val _currentSong = MutableStateFlow<Song?>(null)
    val currentSong: StateFlow<Song?> = _currentSong
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying
    /**
     * The last position in ms that setPosition showed; refresh reads it to choose between
     * restarting the song and going back.
     */
    private var position = 0
    private val _progress = MutableStateFlow(0f)
    /** Position in the current song, 0..1. */
    val progress: StateFlow<Float> = _progress
    /**
     * The running position poll, if any. At most one runs, because startProgressTracking cancels
     * the old one first.
     */
    private var tracking: Job? = null

    private val _sheetVisible = MutableStateFlow(false)
    val sheetVisible: StateFlow<Boolean> = _sheetVisible
    /** The theme colour; MainContent pushes it on each composition. */
    val colorState = MutableStateFlow(Color.Transparent)
    /** The colour screens paint their surface with: the theme colour. */
    val surfaceColor: StateFlow<Color> = colorState

    /**
     * Embedded art by song id. Null is also cached, for songs with no picture or whose file could
     * not be read, so a file is not read again once it is cached.
     */
    private val artCache = HashMap<Long, Bitmap?>()

    /** The bound playback service, null until bound. */
    var service: PlaybackService? = null
        private set
    /**
     * On connect the binder is expected to be the service's LocalBinder, and the service gets this
     * view model as its client. Any other binder leaves service null.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? PlaybackService.LocalBinder)?.service?.also { it.client = this@PlayerViewModel }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // After a disconnect, calls through service are skipped until onServiceConnected runs
            // again.
            service = null
        }
    }

    init {
        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onCleared unbinds it.
        application.bindService(Intent(application, PlaybackService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onCleared() {
        getApplication<Application>().unbindService(connection)
    }

    /** (Re)loads the library from MediaStore, newest first, leaving out songs shorter than minSeconds. */
    fun loadSongs(minSeconds: Int) {
        // Set before the coroutine starts, so the UI sees loading at once. It is cleared only
        // after songsData has been replaced.
        _loadingSongs.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val songs = ArrayList<Song>()
            val albums = LinkedHashMap<Long, Album>()
            val artists = LinkedHashMap<Long, Artist>()
            val columns = arrayOf(
                Media._ID, Media.TITLE, Media.ARTIST, Media.ARTIST_ID, Media.ALBUM, Media.ALBUM_ID,
                Media.DURATION, Media.YEAR, Media.GENRE, Media.DATA, Media.DATE_MODIFIED
            )
            // The selection keeps songs of at least minSeconds: 30 becomes the argument "30000",
            // which is compared with DURATION in ms. Rows come newest first by DATE_MODIFIED.
            getApplication<Application>().contentResolver.query(
                Media.EXTERNAL_CONTENT_URI, columns, "${Media.DURATION} >= ?", arrayOf("${minSeconds * 1000}"),
                "${Media.DATE_MODIFIED} DESC"
            )?.use { c ->
                _loadedSongsCount.value = 0
                // Counted before any row is read, so the total is known while the rows are read.
                _songsCount.value = c.count
                while (c.moveToNext()) {
                    val artistID = c.getLong(3)
                    val albumID = c.getLong(5)
                    // The cursor's column numbers follow the columns array: 0 is _ID, 1 TITLE, 3
                    // ARTIST_ID, 5 ALBUM_ID, 6 DURATION, 7 YEAR, 8 GENRE, 9 DATA and 10
                    // DATE_MODIFIED. A null genre becomes empty through orEmpty.
                    songs += Song(
                        c.getLong(0), c.getString(9), c.getString(1), albumID, c.getInt(6), artistID, c.getInt(7),
                        c.getString(8).orEmpty(), c.getLong(10)
                    )
                    // getOrPut keeps the first row seen. Because rows come newest first, an
                    // album's name and artist come from its most recently modified song, and both
                    // maps keep the order of each entry's newest song.
                    albums.getOrPut(albumID) { Album(albumID, c.getString(4), artistID) }
                    artists.getOrPut(artistID) { Artist(artistID, c.getString(2)) }
                    _loadedSongsCount.value = songs.size
                }
            }
            // Published in one step after all rows are read. If the query returned no cursor, the
            // library becomes three empty lists.
            _songsData.value = SongsData(songs, albums.values.toList(), artists.values.toList())
            _loadingSongs.value = false
        }
    }

    /** Makes songsList the queue and plays its song at songIndex. */
    fun playSong(songIndex: Int, songsList: List<Song>) {
        // play reads the queue, so the queue must be set first.
        _queue.value = songsList
        play(songIndex)
    }

    /**
     * Both this and shuffleAndPlay start at the first song. shuffled makes a new order and leaves
     * the caller's list as it is.
     */
    fun playSelectedSongs(songs: List<Song>) = playSong(0, songs)

    fun shuffleAndPlay(songs: List<Song>) = playSong(0, songs.shuffled())

    /** Plays the next song of the queue; does nothing at its end. */
    fun next() {
        // On an empty queue the bound is -1, so nothing happens.
        if (_currentIndex.value < _queue.value.size - 1) play(_currentIndex.value + 1)
    }

    /** Goes back to the start of the song, or to the previous song within its first 3 seconds. */
    fun refresh() {
        // position is in ms. At 2500 ms on song 4 this plays song 3; at 5000 ms it seeks to 0. The
        // first song always restarts.
        if (position > 3000 || _currentIndex.value == 0) seekTo(0) else play(_currentIndex.value - 1)
    }

    /** Stops playback and empties the queue. */
    fun stop() {
        // The queue and the current song are cleared before the service is told. setPosition then
        // finds no song and sets progress to 0.
        _queue.value = emptyList()
        _currentSong.value = null
        setPosition(0)
        service?.request(queue)
    }

    /** Moves a queue item (by queue index) from one position to another; the current song stays current. */
    fun moveSong(from: ItemPosition, to: ItemPosition) {
        val songs = _queue.value.toMutableList()
        // Queue [A, B, C], moving 0 to 2: removing A leaves [B, C], and adding it at 2 gives [B,
        // C, A].
        songs.add(to.index, songs.removeAt(from.index))
        _queue.value = songs
        // indexOf finds the first equal song. If there is no current song, or it is not in the
        // queue, the index falls back to 0.
        _currentIndex.value = songs.indexOf(_currentSong.value).coerceAtLeast(0)
    }

    /** Shows the position ms (e.g. while the slider is dragged) without seeking. */
    fun setPosition(ms: Int) {
        position = ms
        // Progress is ms divided by the song's duration: 45000 of 180000 gives 0.25. With no song
        // or a zero duration it is 0.
        val duration = _currentSong.value?.duration ?: 0
        _progress.value = if (duration > 0) ms.toFloat() / duration else 0f
    }

    /** Seeks the player to the slider's value in seconds. */
    fun seekTo(seconds: Int) {
        val ms = toPosition(seconds)
        // The service seeks first; then the shown position jumps there without waiting for the
        // next poll.
        service?.seek(ms)
        setPosition(ms)
        // Restarting the poll starts its 500 ms wait again from the seek.
        if (_isPlaying.value) startProgressTracking()
    }

    /** Stops following the player's position. */
    fun stopProgressTracking() {
        tracking?.cancel()
    }

    fun setSheetVisible(visible: Boolean) {
        _sheetVisible.value = visible
    }

    /** The picture embedded in the song's file, or null. */
    fun albumArt(song: Song): Bitmap? {
        // This is a key test, not a null check, so a cached null is returned without opening the
        // file again.
        if (song.id in artCache) return artCache[song.id]
        // The file is read on the calling thread.
        val retriever = MediaMetadataRetriever()
        val art = try {
            retriever.setDataSource(song.path)
            retriever.embeddedPicture?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } catch (e: RuntimeException) {
            null
        } finally {
            // Released on every path, including after a failure.
            retriever.release()
        }
        artCache[song.id] = art
        return art
    }

    /** The song's artist. */
    fun displayInfo(song: Song): Artist =
        _songsData.value?.artists?.find { it.id == song.artistID } ?: Artist(song.artistID, "")

    /** Called by the service when playback starts or stops. */
    internal fun onPlayingChanged(playing: Boolean) {
        // Starting tracking cancels any earlier poll, so repeated true calls still leave one poll.
        _isPlaying.value = playing
        if (playing) startProgressTracking() else stopProgressTracking()
    }

    private fun play(index: Int) {
        _currentIndex.value = index
        // getOrNull gives a null song for an index past the queue, for example on an empty queue.
        _currentSong.value = _queue.value.getOrNull(index)
        setPosition(0)
        service?.send(queue)
    }

    private fun startProgressTracking() {
        tracking?.cancel()
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // which ends the loop.
        tracking = viewModelScope.launch {
            while (true) {
                delay(500)
                // Reads the service's position in ms every 500 ms. While no service is bound the
                // loop keeps running but changes nothing.
                service?.let { setPosition(it.position) }
            }
        }
    }

    /**
     * toPosition turns slider seconds into ms: 90 gives 90000.
     */
    companion object {
        /** The position in ms of a slider value in seconds. */
        fun toPosition(seconds: Int) = seconds * 1000
    }
}

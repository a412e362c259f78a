/*
 * Wraps one MediaPlayer for the service's whole life and keeps the loaded Song beside it. send
 * loads and starts the current song, request pauses or unloads it, and seek moves within it. Each
 * change of playing is reported to the client. position and seek check loaded, so they leave the
 * player alone while no song is loaded.
 */
package service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import app.player.PlayerViewModel
import com.obmenia.simple.mp.compose.data.data_classes.Song
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the view model's queue with MediaPlayer. PlayerViewModel binds to it and calls it through `service`;
 * the song played is the queue's song at the view model's current index.
 */
class PlaybackService : Service() {
    inner class LocalBinder : Binder() {
        val service get() = this@PlaybackService
    }

    /** The bound view model: it holds the queue and the current index, and hears of playing changes. */
    var client: PlayerViewModel? = null
    private val player = MediaPlayer()
    private var loaded: Song? = null
    /**
     * Whether keepAlive is currently bound, so the self-binding is made and dropped at most once
     * each.
     */
    private var kept = false
    private val keepAlive = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /** Playback position of the loaded song in ms, 0 when none is loaded. */
    val position get() = if (loaded != null) player.currentPosition else 0

    override fun onCreate() {
        super.onCreate()
        // A finished song hands over to the next one in the queue.
        player.setOnCompletionListener { client?.onPlayingChanged(false); client?.next() }
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    /** Starts this service, so playback outlives the binding, and plays songs from the first. */
    fun play(context: Context, songs: List<Song>) {
        context.startService(Intent(context, PlaybackService::class.java))
        client?.playSelectedSongs(songs)
    }

    /** Plays the queue's current song: loads it from its start unless it is the loaded one, then starts. */
    fun send(queue: StateFlow<List<Song>>) {
        // With no client, or an index outside the queue, nothing plays; for example, index 3 of a
        // three-song queue returns at once.
        val song = queue.value.getOrNull(client?.currentIndex?.value ?: return) ?: return
        // Song is a data class, so an equal song that is already loaded is resumed from its paused
        // position instead of being loaded again.
        if (song != loaded) {
            // reset returns the player to idle, which setDataSource needs; prepare then reads the
            // file synchronously on the calling thread.
            player.reset()
            player.setDataSource(song.path)
            player.prepare()
            loaded = song
        }
        player.start()
        client?.onPlayingChanged(true)
    }

    /** Holds playback where it is; an empty queue unloads the player. */
    fun request(queue: StateFlow<List<Song>>) {
        // An empty queue leaves nothing to resume, so the player is reset and loaded is cleared,
        // after which position reads 0.
        if (queue.value.isEmpty()) {
            player.reset()
            loaded = null
        } else if (player.isPlaying) player.pause()
        client?.onPlayingChanged(false)
    }

    /** Moves the loaded song to ms. */
    fun seek(ms: Int) {
        if (loaded != null) player.seekTo(ms)
    }

    /** Keeps this service alive with a binding of its own from context. */
    fun bindService(context: Context) {
        // BIND_AUTO_CREATE creates the service if needed; kept takes the bind result, so a failed
        // bind can be tried again.
        if (!kept) kept = context.bindService(Intent(context, PlaybackService::class.java), keepAlive, BIND_AUTO_CREATE)
    }

    /** Drops the binding that bindService made. */
    fun unbindService(context: Context) {
        if (kept) context.unbindService(keepAlive)
        kept = false
    }
}

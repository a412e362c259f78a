/*
 * Checks PlayerViewModel directly, without a screen, against the library from MediaLibraryRule.
 * The tests cover loading with a minimum length, playing and stepping through a queue, reordering
 * the queue and seeking. setUp makes a fresh view model on the Robolectric application and lets
 * its service bind before any test uses it.
 */
package app.player

import android.os.Looper
import app.home.screen.PlaySongsAction
import org.burnoutcrew.reorderable.ItemPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.MediaLibraryRule

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule
    val library = MediaLibraryRule()

    private lateinit var vm: PlayerViewModel

    @Before
    fun setUp() {
        vm = PlayerViewModel(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle() // delivers the service binding
    }

    /**
     * minSeconds drops songs shorter than that; the default of 30 leaves five of the library's
     * songs.
     */
    private fun load(minSeconds: Int = 30): SongsData {
        vm.loadSongs(minSeconds)
        // loadSongs works in the background. This polls every 10 ms until loadingSongs drops,
        // which relies on it already being true when loadSongs returns.
        while (vm.loadingSongs.value) Thread.sleep(10)
        return vm.songsData.value!!
    }

    @Test
    fun libraryLoadsFromMediaStoreWithoutShortSongs() {
        val data = load()
        assertEquals(5, data.songs.size)
        assertEquals(5, vm.songsCount.value)
        assertEquals(5, vm.loadedSongsCount.value)
        assertTrue(data.songs.none { it.title == "Intro" })
        assertEquals(listOf("Sunrise", "Neon Roads", "Quiet Hours").sorted(), data.albums.map { it.title }.sorted())
        assertEquals(3, data.artists.size)
        assertEquals("Ana Costa", vm.displayInfo(data.songs.first { it.title == "Morning Light" }).name)
        // A lower minimum lets the 20 s song in.
        assertEquals(6, load(10).songs.size)
    }

    @Test
    fun playingASongMakesItCurrentAndNextPreviousMoveThroughTheQueue() {
        PlaySongsAction(vm, null)() // no songs yet: nothing plays, nothing throws
        val songs = load().songs
        vm.playSong(1, songs)
        assertEquals(songs[1], vm.currentSong.value)
        assertTrue(vm.isPlaying.value)
        vm.next()
        assertEquals(songs[2], vm.currentSong.value)
        assertEquals(2, vm.currentIndex.value)
        // From index 2, two refresh calls end on songs[0].
        vm.refresh()
        vm.refresh()
        assertEquals(songs[0], vm.currentSong.value)
        vm.stop()
        assertEquals(null, vm.currentSong.value)
        assertTrue(!vm.isPlaying.value)
    }

    @Test
    fun movingAQueueItemReordersTheQueue() {
        val songs = load().songs
        vm.playSong(0, songs)
        // Moving index 3 to index 1 shifts the songs in between down by one: [0,1,2,3,4] becomes
        // [0,3,1,2,4].
        vm.moveSong(ItemPosition(3, songs[3].id), ItemPosition(1, songs[1].id))
        assertEquals(listOf(songs[0], songs[3], songs[1], songs[2], songs[4]), vm.queue.value)
        // Now the playing song at index 0 moves to index 2, giving [3,1,0,2,4]. It keeps playing,
        // and currentIndex follows it to 2.
        vm.moveSong(ItemPosition(0, songs[0].id), ItemPosition(2, songs[1].id))
        assertEquals(songs[0], vm.currentSong.value)
        assertEquals(2, vm.currentIndex.value)
    }

    @Test
    fun seekingReachesThePlayer() {
        val songs = load().songs
        vm.playSong(0, songs)
        vm.seekTo(42)
        shadowOf(Looper.getMainLooper()).idle() // MediaPlayer completes the seek on its looper
        // seekTo takes seconds, so 42 becomes 42 000 ms. progress is that position divided by the
        // song's duration in milliseconds.
        assertEquals(42_000, vm.service!!.position)
        assertEquals(42_000f / songs[0].duration, vm.progress.value, 0.0001f)
    }
}

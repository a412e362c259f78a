/*
 * Checks the Realm-backed storage against a real Realm under Robolectric. Playlists written
 * through PlaylistsQueries must read back after the realm is closed and reopened.
 * PlaylistsViewModel must report a duplicate song add through its second callback and store the
 * song only once. A managed CachedSong must accept field writes inside writeBlocking, but refuse a
 * primary-key change and any write outside a transaction. Each test opens its realm through
 * getMongoRealm, so the @Before step has to run before any realm is opened.
 */
package com.obmenia.simple.mp.compose.data.mongodb

import addtoplaylist.PlaylistsViewModel
import com.obmenia.simple.mp.compose.data.mongodb.items.CachedSong
import com.obmenia.simple.mp.compose.data.mongodb.queries.PlaylistsQueries
import io.realm.kotlin.ext.query
import io.realm.kotlin.internal.RealmInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmStandInTest {
    /** Robolectric does not create the manifest's providers, among them Realm's initializer. */
    @Before
    fun installRealm() {
        Robolectric.setupContentProvider(RealmInitializer::class.java)
    }

    @Test
    fun playlistsSurviveReopening() = runBlocking {
        val realm = getMongoRealm()
        PlaylistsQueries(realm).run {
            createPlaylist("Road")
            // The ids are given as 3 then 1, so the check below also proves that the stored list
            // keeps insertion order rather than sorting it.
            updatePlaylistSongs(getPlaylists().single(), listOf(3L, 1L))
        }
        // The realm is closed before getMongoRealm is called again, so the read below comes from a
        // freshly opened realm and proves the playlist was stored rather than merely held by the
        // first instance.
        realm.close()

        val playlist = PlaylistsQueries(getMongoRealm()).getPlaylists().single()
        assertEquals("Road", playlist.name)
        assertEquals(listOf(3L, 1L), playlist.songs)
    }

    @Test
    fun addingASongTwiceIsReportedAndStoredOnce() = runBlocking {
        // The view model is built on the Robolectric Application, and the test uses that view
        // model's own playlistsQueries, so the playlist created below is the one that
        // addSongToPlaylist writes into.
        val vm = PlaylistsViewModel(RuntimeEnvironment.getApplication())
        val queries = vm.playlistsQueries
        queries.createPlaylist("Mix")
        val outcomes = mutableListOf<String>()
        // The playlist is fetched again on each round, so the second call sees the song that the
        // first call stored. The first lambda is the added path and the second is the
        // already-present path, which is why the expected result is ["added", "already"].
        repeat(2) {
            vm.addSongToPlaylist(5L, queries.getPlaylists().single(), { outcomes += "added" }, { outcomes += "already" })
        }
        assertEquals(listOf("added", "already"), outcomes)
        assertEquals(listOf(5L), queries.getPlaylists().single().songs)
    }

    @Test
    fun managedCachedSongRoundTripsAndKeepsItsPrimaryKey() {
        val realm = getMongoRealm()
        realm.writeBlocking {
            // copyToRealm returns the managed copy, so the setter and getters below go through the
            // realm rather than through the plain object's fields.
            val song = copyToRealm(CachedSong().apply { id = 7; title = "A"; duration = 180_000; genre = "Rock" })
            song.title = "B"
            assertEquals(listOf(7L, "B", 180_000, "Rock"), listOf(song.id, song.title, song.duration, song.genre))
            // A primary key can only be set before the object is managed. Changing it afterwards
            // surfaces as an IllegalArgumentException carrying the exact message checked next.
            val refused = assertThrows(IllegalArgumentException::class.java) { song.id = 8 }
            assertEquals("Cannot update primary key property 'CachedSong.id'", refused.message)
        }
        // This query runs after writeBlocking has committed, so reading title "B" shows that the
        // change made inside the transaction was kept; the placeholder $0 binds 7L.
        val stored = realm.query<CachedSong>("id == $0", 7L).first().find()!!
        assertEquals("B", stored.title)
        // Outside a write transaction the native write is refused and the setter rethrows it.
        assertThrows(IllegalStateException::class.java) { stored.title = "C" }
    }
}

/*
 * Reads and changes Playlist rows on a Realm. Queries return the stored objects directly, while
 * the suspend methods run inside a Realm write transaction and map the playlist they are given to
 * its live copy before changing it.
 */
package com.obmenia.simple.mp.compose.data.mongodb.queries

import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import org.mongodb.kbson.BsonObjectId

class PlaylistsQueries(private val realm: Realm) {
    /** The playlists in the order they were created. */
    fun getPlaylists(): List<Playlist> = realm.query<Playlist>().find()

    /** The playlist with id; there must be one. */
    fun getPlaylist(id: BsonObjectId): Playlist = realm.query<Playlist>("_id == $0", id).find().first()

    suspend fun createPlaylist(name: String) {
        realm.write { copyToRealm(Playlist().apply { this.name = name }) }
    }

    /** Replaces the playlist's songs with songs, in their order. */
    suspend fun updatePlaylistSongs(playlist: Playlist, songs: List<Long>) {
        realm.write {
            // findLatest turns the passed, possibly frozen, playlist into its copy in this
            // transaction; if the playlist was deleted, nothing is written.
            findLatest(playlist)?.songs?.run {
                // Clearing first makes the stored list an exact copy of songs, duplicates
                // included, rather than appending to it.
                clear()
                addAll(songs)
            }
        }
    }

    suspend fun updatePlaylistName(playlist: Playlist, name: String) {
        realm.write { findLatest(playlist)?.name = name }
    }
}

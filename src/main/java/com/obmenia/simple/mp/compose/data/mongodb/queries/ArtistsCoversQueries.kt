/*
 * Reads and writes ArtistCover rows on the Realm it is given. getArtist looks a row up, addArtist
 * creates an empty one, and updateArtistCover fills it in. A row must exist before its cover is
 * stored, because the update does nothing for an unknown id.
 */
package com.obmenia.simple.mp.compose.data.mongodb.queries

import com.obmenia.simple.mp.compose.data.mongodb.items.ArtistCover
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

/**
 * The artists' stored covers. The calls block: the artist screen makes them while composing, the
 * cover download's callback on its own thread.
 */
class ArtistsCoversQueries(private val realm: Realm) {
    /** The artist's row, or null when it has none yet. */
    fun getArtist(id: Long): ArtistCover? = realm.query<ArtistCover>("id == $0", id).first().find()

    /**
     * The new row starts with no image and alreadyRequested false; adding the same id twice fails
     * on the primary key.
     */
    fun addArtist(id: Long) {
        realm.writeBlocking { copyToRealm(ArtistCover().apply { this.id = id }) }
    }

    /** Stores image (null when none came) and marks the cover as asked for. */
    fun updateArtistCover(id: Long, image: String?) {
        realm.writeBlocking {
            // The row is fetched again inside the write, because only objects from the write
            // transaction can be changed; a missing id skips both assignments.
            query<ArtistCover>("id == $0", id).first().find()?.let {
                it.image = image
                it.alreadyRequested = true
            }
        }
    }
}

/*
 * A Realm object keyed by artist id that holds an optional cover image and a flag recording
 * whether a request was already made.
 */
package com.obmenia.simple.mp.compose.data.mongodb.items

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The cover kept for an artist, so it is downloaded once.
 */
class ArtistCover : RealmObject {
    /**
     * Realm refuses a second row with the same id.
     */
    @PrimaryKey
    var id: Long = 0

    /** The image as Base64 text; null while there is none. */
    var image: String? = null

    /** Whether the cover was already asked for. */
    var alreadyRequested: Boolean = false
}

/*
 * Stores an artist in the Realm database, keyed by a unique Long id, with only a name.
 */
package com.obmenia.simple.mp.compose.data.mongodb.items

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CachedArtist : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var name: String = ""
}

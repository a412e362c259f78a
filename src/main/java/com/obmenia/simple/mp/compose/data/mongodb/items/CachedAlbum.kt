/*
 * Realm-stored album record linking a title to an artist through the artist's numeric id.
 */
package com.obmenia.simple.mp.compose.data.mongodb.items

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CachedAlbum : RealmObject {
    @PrimaryKey
    var id: Long = 0

    var title: String = ""

    var artistID: Long = 0

    constructor() : super()
}

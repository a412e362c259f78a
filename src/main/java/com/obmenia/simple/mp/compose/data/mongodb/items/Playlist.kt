/*
 * Realm-stored playlist record with a name, an optional image string and an ordered list of Long
 * values, keyed by a generated object id.
 */
package com.obmenia.simple.mp.compose.data.mongodb.items

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

public class Playlist() : RealmObject {

    /**
     * Primary key; every newly constructed instance gets a fresh id unless one is assigned.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()

    public var name: kotlin.String = ""

    public var image: kotlin.String? = null

    public var songs: io.realm.kotlin.types.RealmList<kotlin.Long> = realmListOf()
}

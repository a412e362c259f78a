package com.obmenia.simple.mp.compose.data.mongodb

import com.obmenia.simple.mp.compose.data.mongodb.items.ArtistCover
import com.obmenia.simple.mp.compose.data.mongodb.items.CachedAlbum
import com.obmenia.simple.mp.compose.data.mongodb.items.CachedArtist
import com.obmenia.simple.mp.compose.data.mongodb.items.CachedSong
import com.obmenia.simple.mp.compose.data.mongodb.items.Playlist
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

/**
 * Opens the app's Realm, kept in the app's files directory.
 */
fun getMongoRealm(): Realm = Realm.open(
    RealmConfiguration.create(schema = setOf(Playlist::class, CachedSong::class, CachedAlbum::class, CachedArtist::class, ArtistCover::class))
)

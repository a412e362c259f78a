// Stand-in for Realm's io.realm.kotlin.types.RealmObject (the Realm Kotlin SDK cannot be had here).
package io.realm.kotlin.types

/** Marks a class of the Realm schema: its objects are stored by their @PrimaryKey. */
interface RealmObject

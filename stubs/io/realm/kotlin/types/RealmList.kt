// Stand-in for Realm's io.realm.kotlin.types.RealmList.
package io.realm.kotlin.types

/** A list property of a Realm object. */
interface RealmList<E> : MutableList<E>

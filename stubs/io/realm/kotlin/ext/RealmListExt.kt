// Stand-in for Realm's io.realm.kotlin.ext.realmListOf.
package io.realm.kotlin.ext

import io.realm.kotlin.types.RealmList

private class UnmanagedRealmList<E>(list: MutableList<E>) : RealmList<E>, MutableList<E> by list

/** An unmanaged RealmList holding elements. */
fun <T> realmListOf(vararg elements: T): RealmList<T> = UnmanagedRealmList(elements.toMutableList())

// Stand-in for Realm's io.realm.kotlin.ext.query.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject

/** The objects of T that match query ("TRUEPREDICATE" or "property == $n" in the stand-in). */
inline fun <reified T : RealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

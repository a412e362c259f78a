// Stand-in for Realm's io.realm.kotlin.query.RealmQuery and RealmSingleQuery.
package io.realm.kotlin.query

import io.realm.kotlin.internal.Store
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/** The objects of clazz matching query: "TRUEPREDICATE" or "property == $n" (n indexing args). */
class RealmQuery<T : RealmObject> internal constructor(
    private val store: Store,
    private val clazz: KClass<T>,
    query: String,
    private val args: Array<out Any?>,
    private val tracked: MutableList<Any>?
) {
    /**
     * Any other query throws IllegalArgumentException here, whereas Realm parses its whole query
     * language, including AND, LIKE and sorting.
     */
    private val match = if (query == "TRUEPREDICATE") null else requireNotNull(Regex("""(\w+) == \$(\d+)""").matchEntire(query.trim())) {
        "The stand-in reads only TRUEPREDICATE and 'property == \$n' queries: $query"
    }

    @Suppress("UNCHECKED_CAST")
    fun find(): List<T> = synchronized(store) {
        val table = store.tables.getValue(clazz.java)
        table.rows.values.filter { row -> match == null || same(row.values[match.groupValues[1]], args[match.groupValues[2].toInt()]) }
            .map { table.materialize(it, tracked) as T }
    }

    fun first() = RealmSingleQuery { find().firstOrNull() }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toLong() == b.toLong() else a == b
}

class RealmSingleQuery<T> internal constructor(private val result: () -> T?) {
    fun find(): T? = result()
}

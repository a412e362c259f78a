// Stand-in for Realm's io.realm.kotlin.Realm, TypedRealm and MutableRealm.
package io.realm.kotlin

import io.realm.kotlin.internal.Store
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/** A Realm that can be read. */
interface TypedRealm {
    fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T>
}

class Realm private constructor(configuration: RealmConfiguration) : TypedRealm {
    private val store = Store.open(configuration)

    override fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?) =
        RealmQuery(store, clazz, query, args, null)

    /** Runs block in a write transaction and saves the file; if block throws, the file's state is read back. */
    fun <R> writeBlocking(block: MutableRealm.() -> R): R = synchronized(store) {
        store.inWrite = true
        try {
            MutableRealm(store).run { block().also { commit(); store.save() } }
        } catch (e: Throwable) {
            store.load()
            throw e
        } finally {
            store.inWrite = false
        }
    }

    /**
     * The block runs on the calling thread here, whereas Realm's write suspends and runs the block
     * on Realm's own write dispatcher.
     */
    suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    fun close() = Store.close(store)

    companion object {
        fun open(configuration: RealmConfiguration) = Realm(configuration)
    }
}

/** The Realm inside a write transaction. */
class MutableRealm internal constructor(private val store: Store) : TypedRealm {
    /** Plain objects handed out in this transaction; their fields are stored when it commits. */
    private val tracked = ArrayList<Any>()

    override fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?) =
        RealmQuery(store, clazz, query, args, tracked)

    /** Stores instance as a new object and returns the stored one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> copyToRealm(instance: T): T {
        val table = store.table(instance)
        val key = table.primaryKeyOf(instance)
        require(key !in table.rows) {
            "Attempting to create an object of type '${table.name}' with an existing primary key value '$key'."
        }
        // A plain class gets back a copy here, so its field changes reach the store only at
        // commit, whereas Realm returns a managed object that writes through at once.
        val companion = table.companion ?: return table.materialize(table.put(table.valuesOf(instance)), tracked) as T
        // An accessor class's new object is managed; its other properties are set through its accessors.
        val managed = table.materialize(table.put(hashMapOf(table.primaryKey to key)), tracked) as T
        companion.io_realm_kotlin_fields.forEach { (name, property) ->
            if (name != table.primaryKey) property.set(managed, property.get(instance))
        }
        return managed
    }

    /** The stored object with obj's primary key, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> findLatest(obj: T): T? {
        val table = store.table(obj)
        return table.rows[table.primaryKeyOf(obj)]?.let { table.materialize(it, tracked) as T }
    }

    internal fun commit() = tracked.forEach { obj ->
        val table = store.table(obj)
        table.rows[table.primaryKeyOf(obj)]?.values = table.valuesOf(obj)
    }
}

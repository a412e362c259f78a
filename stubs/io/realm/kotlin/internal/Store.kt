// Stand-in for Realm's storage core: a Realm file's objects by primary key per class, kept in the file as JSON.
package io.realm.kotlin.internal

import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativeObject
import io.realm.kotlin.internal.interop.g1_2
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.json.JSONArray
import org.json.JSONObject
import org.mongodb.kbson.BsonObjectId
import pa.ObjectReference
import pa.a1_2
import pa.x0_2
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/** One Realm file, shared by the Realm instances open on it. */
internal class Store private constructor(private val file: File, schema: Set<KClass<out RealmObject>>) {
    val tables: Map<Class<*>, Table> = schema.associate { it.java to Table(this, it.java) }
    var inWrite = false
    private var openCount = 0

    init {
        load()
    }

    fun table(obj: Any) = tables.getValue(obj.javaClass)

    /** Replaces the rows held with the file's. */
    fun load() {
        tables.values.forEach { it.clear() }
        if (!file.exists()) return
        val json = JSONObject(file.readText())
        for (table in tables.values) {
            val rows = json.optJSONArray(table.name) ?: continue
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                table.put(table.types.mapValuesTo(HashMap()) { (name, type) -> fromJson(row.opt(name), type) })
            }
        }
    }

    fun save() {
        val json = JSONObject()
        for (table in tables.values) {
            json.put(table.name, JSONArray(table.rows.values.map { row -> JSONObject(row.values.mapValues { toJson(it.value) }) }))
        }
        // Each save rewrites every table as one JSON text, unlike Realm's own binary file format.
        file.writeText(json.toString())
    }

    private fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is BsonObjectId -> value.toHexString()
        is List<*> -> JSONArray(value)
        else -> value
    }

    private fun fromJson(value: Any?, type: Type): Any? = when {
        value == null || value == JSONObject.NULL -> null
        type is ParameterizedType -> (value as JSONArray).let { a -> List(a.length()) { fromJson(a.get(it), type.actualTypeArguments[0]) } }
        type == BsonObjectId::class.java -> BsonObjectId(value as String)
        type == Int::class.java || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Long::class.java || type == Long::class.javaObjectType -> (value as Number).toLong()
        else -> value
    }

    companion object {
        private val open = HashMap<String, Store>()

        fun open(configuration: RealmConfiguration): Store = synchronized(open) {
            open.getOrPut(configuration.path) { Store(File(configuration.path), configuration.schema) }.also { it.openCount++ }
        }

        /** The last close forgets the file's rows; the next open reads them again. */
        fun close(store: Store) = synchronized(open) {
            if (--store.openCount == 0) {
                open.remove(store.file.path)
                store.tables.values.forEach { it.clear() }
            }
        }
    }
}

/** The objects of one schema class by primary key. */
internal class Table(val store: Store, private val clazz: Class<*>) {
    /** The companion of a class compiled with Realm's accessors (CachedSong); null for a plain class. */
    val companion = clazz.fields.firstOrNull { it.name == "Companion" }?.get(null) as? x0_2
    val schema = companion?.io_realm_kotlin_schema() as va.f_2?

    /** A plain class's objects hold their values in their fields. */
    private val fields = if (schema != null) emptyList() else
        clazz.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }
    val name: String = schema?.classInfo?.name ?: clazz.simpleName
    val primaryKey: String = schema?.classInfo?.primaryKey ?: fields.first { it.isAnnotationPresent(PrimaryKey::class.java) }.name

    /** The type of each property's value in a row: accessor classes keep integers as Long (type 1) and strings (type 3). */
    val types: Map<String, Type> = schema?.properties?.associate { it.name to if (it.type == 3) String::class.java else Long::class.java }
        ?: fields.associate { it.name to it.genericType }
    val rows = LinkedHashMap<Any?, Row>()

    fun put(values: MutableMap<String, Any?>) = Row(this, values).also { rows[values[primaryKey]] = it }

    fun clear() {
        rows.values.forEach { g1_2.a.remove(it.ptr) }
        rows.clear()
    }

    /** The object for row: bound to it for an accessor class, else a copy of its values that tracked (if given) keeps. */
    fun materialize(row: Row, tracked: MutableList<Any>?): Any = if (companion != null) {
        (companion.io_realm_kotlin_newInstance() as a1_2).also {
            it.io_realm_kotlin_objectReference = ObjectReference(name, LongPointerWrapper(row.ptr), schema!!)
        }
    } else {
        // Each call here builds a new copy, so changes to it outside a write stay in memory and
        // never reach the store, whereas Realm throws when a managed object is modified outside a
        // write.
        clazz.getDeclaredConstructor().newInstance().also { obj ->
            fields.forEach { f -> f.set(obj, row.values[f.name].let { if (it is List<*>) realmListOf(*it.toTypedArray()) else it }) }
            tracked?.add(obj)
        }
    }

    fun valuesOf(obj: Any): MutableMap<String, Any?> =
        fields.associateTo(HashMap()) { f -> f.name to f.get(obj).let { if (it is List<*>) ArrayList(it) else it } }

    @Suppress("UNCHECKED_CAST")
    fun primaryKeyOf(obj: Any): Any? =
        if (companion != null) (companion.io_realm_kotlin_primaryKey as KProperty1<Any, Any?>).get(obj)
        else fields.first { it.name == primaryKey }.get(obj)
}

/** A stored object: its values by property name, reached through its handle ptr in the native table. */
internal class Row(private val table: Table, var values: MutableMap<String, Any?>) : NativeObject {
    val ptr = g1_2.add(this)

    override fun get(key: Long) = values[table.schema!![key].name]

    override fun set(key: Long, value: Any?) {
        check(table.store.inWrite) { "Cannot modify managed objects outside of a write transaction." }
        values[table.schema!![key].name] = value
    }
}

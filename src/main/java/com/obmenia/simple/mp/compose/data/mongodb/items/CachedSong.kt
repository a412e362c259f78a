// ptr on LongPointerWrapper is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.obmenia.simple.mp.compose.data.mongodb.items

import a0.b_2
import a0.d_2

import android.support.v4.media.a_2

import androidx.activity.h_2

import bb.e

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.c_2
import io.realm.kotlin.internal.interop.g1_2
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z0_2

import kotlin.reflect.KClass

import pa.a1_2
import pa.c1_2
import pa.x0_2
import pa.y0_2

import kotlin.reflect.KMutableProperty1

/**
 * Cached song entry. Each property reads and writes the managed object when an object
 * reference is attached, and the backing field otherwise.
 */
class CachedSong : e, a1_2 {
    /**
     * Every accessor tests this first. While it is null, each property reads and writes its own
     * backing field. Once it holds a reference, each getter and setter goes to the referenced
     * object by property name and ignores the backing field.
     */
    override var io_realm_kotlin_objectReference: c1_2<CachedSong>? = null

    /**
     * Primary key of the class: io_realm_kotlin_primaryKey and the schema's class entry both name
     * "id". It is 0 until set. The string "id" used in its accessors must match the schema entry
     * exactly, because the key is found by that name.
     */
    var id: Long = 0
        get() {
            // Kotlin cannot smart-cast a mutable property, so the reference is read once into a
            // local. That local lets the null test and every later call in this accessor use the
            // same non-null value.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            // The getter turns the name into a key through objectReference.d(...).g(), while the
            // setter goes through objectReference.q.a(...).g(). Both start from the same name
            // string.
            val propertyKey = objectReference.d("id").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            // The pointer must be a LongPointerWrapper, or this cast throws ClassCastException
            // before anything is read. Its raw ptr is the address handed to the native read.
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            // a result of 0 means the stored value is null
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            // Long properties are taken out with d() and String ones with f(). The cast to
            // non-null Long needs a stored value: when the zero result above gives null, null as
            // Long throws instead of returning 0.
            return storedValue?.d() as Long
        }
        set(value) {
            // Unmanaged path: only the backing field changes and no primary key check runs, so id
            // can be set freely before a reference is attached.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The value is held as Long and upcast to Any below so the type tests can run. For
                // a Long, the third branch of the when is the one chosen, so allocator.g receives
                // it.
                val boxedValue: Long = value
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("id").g()
                // classMetadata.e() may return null. Then primaryKey stays null, the check below
                // is skipped, and the write goes ahead for this property.
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                // When a primary key exists and g_2.a(propertyKey, primaryKey) holds, the write is
                // refused here. That happens before any allocator is created or any native call is
                // made.
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    // Example: with objectReference.l giving CachedSong and d_2.g giving id, the
                    // message reads Cannot update primary key property 'CachedSong.id'.
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                // The allocator is created only after the primary key check passes. allocator.f()
                // at the end of this branch runs once the native write has returned.
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                // Only the pointer cast and the native write sit inside the try. A failure in
                // either is caught, and what b_2.g returns is thrown in its place. b_2.g is given
                // the original throwable and the result of y0_2.b called with the same reference,
                // key and value.
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    // The raw address, the key from the metadata lookup and the value built above
                    // are passed together. The value goes in twice, once through realm_value_t.b
                    // and once as is.
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Text path of the song, "" until set. It is read and written by the same name-based steps as
     * id, but the value travels as a String.
     */
    var path: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            // "path" must match the schema entry and the key in io_realm_kotlin_fields, since all
            // three are matched only by this string.
            val propertyKey = objectReference.d("path").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            // String properties use f() where numeric ones use d(). A null stored value makes the
            // cast to String throw instead of returning "".
            return storedValue?.f() as String
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Unlike the numeric setters, no Long copy or type test is needed: the String goes
                // straight to allocator.l below.
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("path").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                // allocator.l receives the String; it is the same call the numeric setters pick
                // for a String in their type test.
                val realmValue = allocator.l(value)
                try {
                    // Here the pointer is read inside the try, so a failed cast is also caught and
                    // rethrown through b_2.g. The numeric setters read objectReference.p before
                    // the try.
                    val objectPointer = objectReference.p
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Song title, "" when unmanaged. Its accessors repeat the path ones with the name "title".
     */
    var title: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("title").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            return storedValue?.f() as String
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.c()
                val classMetadata = objectReference.q
                // "title" here and in the getter must stay identical; otherwise reads and writes
                // would resolve keys for different names.
                val propertyKey = classMetadata.a("title").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val realmValue = allocator.l(value)
                try {
                    val objectPointer = objectReference.p
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Album identifier held as Long, 0 when unmanaged. Its schema entry ends in false, where the
     * id entry ends in true.
     */
    var albumID: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("albumID").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            return storedValue?.d() as Long
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Same Long copy as in the id setter, so the third branch of the when is again the
                // one taken.
                val boxedValue: Long = value
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("albumID").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Held as Int in the object but passed through the native layer as a Long. The getter narrows
     * it and the setter widens it.
     */
    var duration: Int = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("duration").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            // The stored value comes out as Long and is narrowed here. toInt keeps the low 32
            // bits, so a stored 4294967396 (2^32 + 100) reads back as 100.
            val longValue = storedValue?.d()
            return longValue?.toInt() as Int
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Widened to Long before the write: 215 becomes 215L and goes through allocator.g
                // like the Long properties. It reads back as 215 through d() and toInt.
                val boxedValue: Long = value.toLong()
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("duration").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Artist identifier as Long, 0 when unmanaged, with the same accessor steps as albumID.
     */
    var artistID: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("artistID").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            return storedValue?.d() as Long
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Long = value
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("artistID").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Year as Int, converted to and from Long exactly as duration is.
     */
    var year: Int = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("year").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            // Same narrowing as duration. Only values within the Int range read back unchanged; a
            // negative stored value such as -1 stays -1.
            val longValue = storedValue?.d()
            return longValue?.toInt() as Int
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Widening keeps the sign, so -1 is written as -1L and 2024 as 2024L.
                val boxedValue: Long = value.toLong()
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("year").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Genre text, "" when unmanaged, with the same String steps as path and title.
     */
    var genre: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("genre").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            return storedValue?.f() as String
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.c()
                val classMetadata = objectReference.q
                val propertyKey = classMetadata.a("genre").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                // As in path, the String goes to allocator.l directly, with no type test.
                val realmValue = allocator.l(value)
                try {
                    val objectPointer = objectReference.p
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Stored as Long, 0 when unmanaged. It is written through allocator.g like the other Long
     * properties.
     */
    var modificationDate: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val propertyKey = objectReference.d("modificationDate").g()
            val objectPointer = objectReference.p
            val realmValue = a_2.c(objectPointer, "obj")
            val pointerAddress = (objectPointer as LongPointerWrapper).ptr
            g1_2.a
            val storedValue = when (h_2.b(realmValue, pointerAddress, propertyKey, realmValue) == 0) {
                true -> null
                false -> realmValue
            }
            return storedValue?.d() as Long
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Long = value
                objectReference.c()
                val classMetadata = objectReference.q
                // This name must equal the "modificationDate" key in io_realm_kotlin_fields and in
                // the schema list. No code compares these spellings, so a typo shows up only at
                // run time.
                val propertyKey = classMetadata.a("modificationDate").g()
                val primaryKeyProperty = classMetadata.e()
                val primaryKey = if (primaryKeyProperty != null) g_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && g_2.a(propertyKey, primaryKey)) {
                    val propertyName = d_2.g(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        StringBuilder("Cannot update primary key property '").append(objectReference.l).append('.').append(propertyName).append('\'').toString()
                    )
                }
                val allocator = c_2()
                val objectPointer = objectReference.p
                val realmValue = when {
                    (boxedValue as Any) is String -> allocator.l((boxedValue as Any) as String)
                    (boxedValue as Any) is ByteArray -> allocator.b((boxedValue as Any) as ByteArray)
                    else -> allocator.g(boxedValue)
                }
                try {
                    val pointerAddress = (objectPointer as LongPointerWrapper).ptr
                    g1_2.a
                    realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } catch (throwable: Throwable) {
                    throw b_2.g(throwable, null, y0_2.b(objectReference, propertyKey, realmValue, throwable), 2)
                }
                allocator.f()
            }
        }

    /**
     * Class-level hooks for the x0_2 contract. The class object, name, field map, primary key,
     * embedded flag, schema and instance factory are all declared here and must agree with the
     * accessors above.
     */
    companion object : x0_2 {
        /**
         * Class object handed out through the contract. It matches the type that
         * io_realm_kotlin_newInstance creates.
         */
        override val io_realm_kotlin_class: KClass<CachedSong> = CachedSong::class

        /**
         * The same string is the first argument of the schema's class entry, so the two must
         * change together.
         */
        override val io_realm_kotlin_className: String = "CachedSong"

        /**
         * Nine entries, one per var property, keyed by the same strings the accessors use to find
         * keys. The unchecked cast widens each property reference to KMutableProperty1<e, Any?>,
         * which is why the file suppresses UNCHECKED_CAST.
         */
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<e, Any?>> = mapOf(
            "id" to CachedSong::id,
            "path" to CachedSong::path,
            "title" to CachedSong::title,
            "albumID" to CachedSong::albumID,
            "duration" to CachedSong::duration,
            "artistID" to CachedSong::artistID,
            "year" to CachedSong::year,
            "genre" to CachedSong::genre,
            "modificationDate" to CachedSong::modificationDate
        ) as Map<String, KMutableProperty1<e, Any?>>

        /**
         * id, matching the "id" passed to the schema's class entry. The "id" entry is the only
         * property entry whose last argument is true.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<CachedSong, Any?> = CachedSong::id as KMutableProperty1<CachedSong, Any?>

        /**
         * false: instances of this class are declared as not embedded.
         */
        override val io_realm_kotlin_isEmbedded: Boolean = false

        /**
         * Class entry first, then one property entry per field in the order of
         * io_realm_kotlin_fields. Every Long and Int property passes the same numeric arguments,
         * and every String property passes another shared set. A new field should copy an entry of
         * its own Kotlin type and keep its name identical to the one its accessors use.
         */
        override fun io_realm_kotlin_schema(): Any = va.f_2(
            io.realm.kotlin.internal.interop.a_2("CachedSong", "id", 9L, 0L, z0_2.c(), 0),
            listOf(
                io.realm.kotlin.internal.interop.f_2.a_2.a("id", 1, 1, false, true),
                io.realm.kotlin.internal.interop.f_2.a_2.a("path", 3, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("title", 3, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("albumID", 1, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("duration", 1, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("artistID", 1, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("year", 1, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("genre", 3, 1, false, false),
                io.realm.kotlin.internal.interop.f_2.a_2.a("modificationDate", 1, 1, false, false)
            )
        )

        /**
         * Returns a new instance whose object reference is null, so its accessors use the backing
         * fields and defaults of 0 and "" until a reference is assigned.
         */
        override fun io_realm_kotlin_newInstance(): Any = CachedSong()
    }
}

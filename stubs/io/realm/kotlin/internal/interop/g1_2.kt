// Stand-in for Realm's native library (obfuscated g1_2): a is its table of stored objects by pointer.
package io.realm.kotlin.internal.interop

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A stored object as the native layer sees it: values by property key. */
interface NativeObject {
    fun get(key: Long): Any?
    fun set(key: Long, value: Any?)
}

object g1_2 {
    @JvmField
    val a = ConcurrentHashMap<Long, NativeObject>()
    /**
     * Pointers here count up from 1 and are not native addresses.
     */
    private val next = AtomicLong()

    /** Enters obj in the table and returns its pointer. */
    fun add(obj: NativeObject): Long = next.incrementAndGet().also { a[it] = obj }
}

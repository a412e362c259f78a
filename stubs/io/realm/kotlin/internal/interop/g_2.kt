// Stand-in for Realm's interop PropertyKey (obfuscated g_2).
package io.realm.kotlin.internal.interop

class g_2(@JvmField val a: Long) {
    companion object {
        /** Whether key is other's key. */
        fun a(key: Long, other: g_2) = key == other.a
    }
}

// Stand-in for Realm's JNI bindings realmcJNI: reads and writes a property of a stored object by pointer and key.
package io.realm.kotlin.internal.interop

object realmcJNI {
    private fun obj(ptr: Long) = checkNotNull(g1_2.a[ptr]) { "Cannot perform this operation on an invalid/deleted object" }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun realm_get_value(ptr: Long, key: Long, cptr: Long, value: realm_value_t): Boolean {
        value.set(obj(ptr).get(key))
        return true
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun realm_set_value(ptr: Long, key: Long, cptr: Long, value: realm_value_t, isDefault: Boolean): Boolean {
        obj(ptr).set(key, value.get())
        return true
    }
}

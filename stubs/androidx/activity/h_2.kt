// Stand-in for an R8 outline (obfuscated androidx.activity.h_2) of Realm's accessors: reads a property's value.
package androidx.activity

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

object h_2 {
    /** Reads property key of the object at ptr into into and returns the value's type (0 for null). */
    @JvmStatic
    fun b(struct: realm_value_t, ptr: Long, key: Long, into: realm_value_t): Int {
        realmcJNI.realm_get_value(ptr, key, realm_value_t.b(struct), into)
        return into.type
    }
}

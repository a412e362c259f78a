// Stand-in for an R8 outline (obfuscated android.support.v4.media.a_2) of Realm's accessors: a value struct for a read.
package android.support.v4.media

import io.realm.kotlin.internal.interop.realm_value_t

object a_2 {
    /** Checks that the argument named name is not null and allocates the struct the read fills. */
    @JvmStatic
    fun c(obj: Any?, name: String): realm_value_t {
        checkNotNull(obj) { "Parameter specified as non-null is null: $name" }
        return realm_value_t()
    }
}

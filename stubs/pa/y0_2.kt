// Stand-in for Realm's RealmObjectHelper (obfuscated pa.y0_2): the message of a failed property write.
package pa

import io.realm.kotlin.internal.interop.realm_value_t

object y0_2 {
    fun b(obj: c1_2<*>, key: Long, value: realm_value_t, cause: Throwable) =
        "Property '${obj.l}.${obj.q[key].name}' cannot be assigned with value '${value.get()}': ${cause.message}"
}

// Stand-in for Realm's RealmObjectReference<T> (obfuscated pa.c1_2): a managed object's class, metadata and pointer.
package pa

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.g1_2

/** The type argument names the object's class; one reference type serves every class. */
typealias c1_2<T> = ObjectReference

class ObjectReference(
    /** The class name. */
    @JvmField val l: String,
    /** The object's pointer. */
    @JvmField val p: LongPointerWrapper,
    /** The class metadata. */
    @JvmField val q: va.f_2
) {
    /** Checks that the object is still stored. */
    fun c() = check(g1_2.a.containsKey(p.ptr)) { "Cannot perform this operation on an invalid/deleted object" }

    /** The property named name. */
    fun d(name: String) = q.a(name)
}

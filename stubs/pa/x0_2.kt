// Stand-in for Realm's RealmObjectCompanion (obfuscated pa.x0_2): what an accessor class's companion tells the Realm.
package pa

import bb.e
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

interface x0_2 {
    val io_realm_kotlin_class: KClass<*>
    val io_realm_kotlin_className: String
    val io_realm_kotlin_fields: Map<String, KMutableProperty1<e, Any?>>
    val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>?
    val io_realm_kotlin_isEmbedded: Boolean

    /** The class's schema entry, a va.f_2. */
    fun io_realm_kotlin_schema(): Any

    /** A new unmanaged instance. */
    fun io_realm_kotlin_newInstance(): Any
}

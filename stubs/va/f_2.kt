// Stand-in for Realm's RealmClassImpl and ClassMetadata (obfuscated va.f_2): a class's schema entry and property keys.
package va

import io.realm.kotlin.internal.interop.a_2
import io.realm.kotlin.internal.interop.f_2 as PropertyInfo

class f_2(val classInfo: a_2, properties: List<PropertyInfo>) {
    /** The properties, keyed by their position. */
    val properties = properties.mapIndexed { i, p -> p.copy(key = i.toLong()) }

    /** The property named name. */
    fun a(name: String) = requireNotNull(properties.firstOrNull { it.name == name }) {
        "Schema for type '${classInfo.name}' doesn't contain a property named '$name'"
    }

    /** The primary key property, if any. */
    fun e() = properties.firstOrNull { it.isPrimaryKey }

    operator fun get(key: Long) = properties.first { it.key == key }
}

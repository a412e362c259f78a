// Stand-in for Realm's interop PropertyInfo (obfuscated f_2): a schema property entry; key is given by its class.
package io.realm.kotlin.internal.interop

data class f_2(val name: String, val type: Int, val collectionType: Int, val isNullable: Boolean, val isPrimaryKey: Boolean, val key: Long = -1) {
    /** The property key. */
    fun g() = key

    companion object a_2 {
        fun a(name: String, type: Int, collectionType: Int, isNullable: Boolean, isPrimaryKey: Boolean) =
            f_2(name, type, collectionType, isNullable, isPrimaryKey)
    }
}

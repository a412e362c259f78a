// Stand-in for Realm's interop ClassInfo (obfuscated a_2): a schema class entry.
package io.realm.kotlin.internal.interop

class a_2(val name: String, val primaryKey: String, val numProperties: Long, val numComputedProperties: Long, val key: Long, val flags: Int)

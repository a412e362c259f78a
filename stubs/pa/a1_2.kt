// Stand-in for Realm's RealmObjectInternal (obfuscated pa.a1_2): an object of a class compiled with Realm's accessors.
package pa

interface a1_2 {
    /** Null while unmanaged; set by the Realm when the object is stored. */
    var io_realm_kotlin_objectReference: c1_2<*>?
}

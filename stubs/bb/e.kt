// Stand-in for Realm's RealmObject under its obfuscated name bb.e.
package bb

typealias e = io.realm.kotlin.types.RealmObject

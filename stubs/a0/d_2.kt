// Stand-in for an R8 outline (obfuscated a0.d_2) of Realm's accessors: a property's name by key.
package a0

object d_2 {
    @JvmStatic
    fun g(metadata: va.f_2, key: Long) = metadata[key].name
}

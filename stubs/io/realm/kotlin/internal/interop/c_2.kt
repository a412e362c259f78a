// Stand-in for Realm's interop memory allocator (obfuscated c_2): makes realm_value_t structs and frees them.
package io.realm.kotlin.internal.interop

class c_2 {
    private val allocated = ArrayList<realm_value_t>()

    private fun of(v: Any?) = realm_value_t().also { it.set(v); allocated.add(it) }

    fun l(value: String) = of(value)

    fun b(value: ByteArray) = of(value)

    fun g(value: Long?) = of(value)

    /** Frees the structs made. */
    fun f() = allocated.forEach { it.set(null) }.also { allocated.clear() }
}

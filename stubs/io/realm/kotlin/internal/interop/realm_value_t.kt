// Stand-in for Realm's SWIG struct realm_value_t: one value and its type (0 null, 1 int, 2 bool, 3 string, 4 binary).
package io.realm.kotlin.internal.interop

class realm_value_t {
    var type = 0
    private var value: Any? = null

    /** The integer value. */
    fun d() = value as Long

    /** The string value. */
    fun f() = value as String

    fun get() = value

    fun set(v: Any?) {
        value = v
        // Every other value gets type 4 here, while Realm has its own float, double and object id
        // types.
        type = when (v) {
            null -> 0
            is Long -> 1
            is Boolean -> 2
            is String -> 3
            else -> 4
        }
    }

    companion object {
        /** The struct's native address (SWIG's getCPtr); the stand-in passes the struct itself along. */
        @JvmStatic
        fun b(v: realm_value_t?): Long = if (v == null) 0 else System.identityHashCode(v).toLong()
    }
}

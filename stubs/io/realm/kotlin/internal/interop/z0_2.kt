// Stand-in for Realm's SWIG constants class realmc (obfuscated z0_2).
package io.realm.kotlin.internal.interop

object z0_2 {
    /** RLM_INVALID_CLASS_KEY: a class's key before the stand-in gives it one. */
    fun c() = -1L
}

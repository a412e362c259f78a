// Stand-in for an R8 outline (obfuscated a0.b_2) of Realm's exception conversion.
package a0

object b_2 {
    /** The public exception for a failed native call; message and mask are the defaulted argument and its mask. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(cause: Throwable, message: String?, detail: String, mask: Int): Throwable =
        if (cause is IllegalArgumentException) IllegalArgumentException(detail, cause) else IllegalStateException(detail, cause)
}

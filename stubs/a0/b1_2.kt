// Stand-in for an R8 outline (obfuscated a0.b1_2): appends four parts to a StringBuilder and returns its text.
package a0

object b1_2 {
    @JvmStatic
    fun e(builder: StringBuilder, a: String, b: Char, c: String, d: Char) = builder.append(a).append(b).append(c).append(d).toString()
}

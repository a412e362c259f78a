// Stands for the obfuscated kotlinx.coroutines type name d0_2 (CoroutineScope).
package ee

typealias d0_2 = kotlinx.coroutines.CoroutineScope

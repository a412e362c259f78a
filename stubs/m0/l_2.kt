// Stands for the obfuscated androidx.compose.material3 type name l_2 (ColorScheme).
package m0

typealias l_2 = androidx.compose.material3.ColorScheme

// Stands for the obfuscated androidx.compose.runtime type name Composer.
package o0

typealias Composer = androidx.compose.runtime.Composer

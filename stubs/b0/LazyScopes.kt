// Stands for obfuscated androidx.compose.foundation.lazy type names.
package b0

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

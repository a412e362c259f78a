// Stands for obfuscated pager type names (androidx.compose.foundation.pager PagerState, PagerScope; j_2 = PagerScope).
package n7

typealias PagerState = androidx.compose.foundation.pager.PagerState
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
typealias j_2 = androidx.compose.foundation.pager.PagerScope

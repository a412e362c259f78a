// Stands for the obfuscated androidx.lifecycle type name n0_2 (ViewModelStoreOwner).
package androidx.lifecycle

typealias n0_2 = ViewModelStoreOwner

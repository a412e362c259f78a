// Stand-in for kotlin.reflect.KMutableProperty1 under its obfuscated name ub.i_2.
package ub

typealias i_2<T, V> = kotlin.reflect.KMutableProperty1<T, V>

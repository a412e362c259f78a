// Stands for the obfuscated androidx.navigation type name x_2 (NavController).
package q4

typealias x_2 = androidx.navigation.NavController

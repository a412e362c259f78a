/*
 * Holds an artist's id and name; toString yields just the name.
 */
package com.obmenia.simple.mp.compose.data.data_classes

data class Artist(val id: Long, val name: String) {
    override fun toString() = name
}

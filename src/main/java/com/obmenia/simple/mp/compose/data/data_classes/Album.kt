/*
 * Holds an album's id, title and the id of its artist.
 */
package com.obmenia.simple.mp.compose.data.data_classes

data class Album(val id: Long, val title: String, val artistID: Long)

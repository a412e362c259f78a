package com.obmenia.simple.mp.compose.data.data_classes

/**
 * A song of the device's media library, with the fields CachedSong keeps.
 */
data class Song(
    val id: Long,
    val path: String,
    val title: String,
    val albumID: Long,
    val duration: Int,
    val artistID: Long,
    val year: Int,
    val genre: String,
    val modificationDate: Long
)

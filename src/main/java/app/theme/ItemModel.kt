package app.theme

import androidx.compose.material3.ColorScheme

/** One selectable colour scheme: its display [name], its colours and the [id] that is stored. */
data class ItemModel(val name: String, val colorScheme: ColorScheme, val id: String)

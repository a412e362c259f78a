/*
 * Shared dp spacings and corner radius, plus one sp title size, for the UI.
 */
package com.obmenia.simple.mp.compose.data.variables

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val XSMALL_SPACING = 4.dp
val SMALL_SPACING = 8.dp
val MEDIUM_SPACING = 12.dp
val SCREEN_PADDING = 16.dp
val MEDIUM_RADIUS = 12.dp
val SMALL_TITLE_SIZE = 20.sp

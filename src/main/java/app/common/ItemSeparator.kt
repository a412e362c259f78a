/*
 * A list-item separator that draws the app's ItemDivider.
 */
package app.common

import androidx.compose.runtime.Composable
import app.ui.ItemDivider

@Composable
fun ItemSeparator() = ItemDivider()

package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The thin line between list items. */
@Composable
fun ItemDivider() = HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)

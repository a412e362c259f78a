/*
 * Wraps Spacer in fixed sizes taken from the shared spacing values, so layouts use names instead
 * of raw dp values.
 */
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_SPACING
import com.obmenia.simple.mp.compose.data.variables.SCREEN_PADDING
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING

/** Gaps between items: height spacers for columns, width spacers for rows, square ones for either. */
@Composable fun HeightSpacer() = Spacer(Modifier.height(SMALL_SPACING))
@Composable fun WidthSpacer() = Spacer(Modifier.width(SMALL_SPACING))
/**
 * VerticalSpacer and HorizontalSpacer are plain aliases of HeightSpacer and WidthSpacer.
 */
@Composable fun VerticalSpacer() = HeightSpacer()
@Composable fun HorizontalSpacer() = WidthSpacer()
@Composable fun SmallSpacer() = Spacer(Modifier.size(SMALL_SPACING))
/**
 * The medium variants use MEDIUM_SPACING, which is 12.dp.
 */
@Composable fun MediumSpacer() = Spacer(Modifier.size(MEDIUM_SPACING))
@Composable fun MediumHeightSpacer() = Spacer(Modifier.height(MEDIUM_SPACING))
@Composable fun MediumWidthSpacer() = Spacer(Modifier.width(MEDIUM_SPACING))
/**
 * SCREEN_PADDING is 16.dp, so this gap is 16.dp and SectionSpacer's gap is 32.dp.
 */
@Composable fun LargeHeightSpacer() = Spacer(Modifier.height(SCREEN_PADDING))
@Composable fun SectionSpacer() = Spacer(Modifier.height(SCREEN_PADDING * 2))

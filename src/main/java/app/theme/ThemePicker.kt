/*
 * Renders a theme chooser in which ThemeSelector lays out up to three blocks of options and
 * ThemeOption draws each one. The blocks are a dynamic-color option on API 31 and newer, a
 * collapsible card of seven colors from buildThemes, and a collapsible card of four rows of
 * fourteen accents each. ThemeOption paints its mock-up only from the candidate ColorScheme, so
 * each card previews its own theme whatever theme the screen itself uses. Selection is not stored
 * here: the caller passes the current id in as selectedTheme and gets the tapped id back through
 * onClick, so the radio buttons only move when the caller recomposes with a new selectedTheme.
 */
package app.theme

import android.content.Context
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ThemeSchemes
import app.theme2.TonalContainerColors
import app.theme2.TonalDarkColors
import app.theme2.TonalLightColors
import app.theme2.TonalVariantColors
import spacers.HorizontalSpacer
import spacers.SectionSpacer
import spacers.VerticalSpacer
import app.navigation.StringResources

import com.obmenia.simple.mp.R
import com.obmenia.simple.mp.compose.data.variables.MEDIUM_SPACING
import com.obmenia.simple.mp.compose.data.variables.SMALL_SPACING
import com.obmenia.simple.mp.compose.data.variables.SMALL_TITLE_SIZE

/**
 * Draws one selectable theme card: a sample of the scheme's colors on top and a radio button with
 * the scheme's name below. The card and the radio button both call the same onClick, so a tap
 * anywhere on the card selects it. The radio is on only when selectedTheme equals scheme.id
 * exactly. For example, with selectedTheme "MochaBlue" only the card built with id "MochaBlue"
 * shows as selected.
 */
@Composable
fun ThemeOption(
    selectedTheme: String,
    scheme: ItemModel,
    onClick: () -> Unit
) {

    // IntrinsicSize.Max makes the card as wide as its widest child, the color sample row. The
    // fillMaxWidth on the bottom row then stretches to that width rather than to the LazyRow's
    // full width. The modifier order matters: clip comes before background so the surface color is
    // rounded, and clickable comes before padding so the whole card, padding included, takes the
    // tap.
    Column(
        modifier = Modifier.width(IntrinsicSize.Max)
            .clip(RoundedCornerShape(14.dp))
            .background(scheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(MEDIUM_SPACING)
    ) {

        // Preview of the scheme's colors
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Large icon tile: a surfaceVariant background behind an icon tinted with primary,
            // showing how those two roles look together.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(scheme.colorScheme.surfaceVariant)
                    .padding(SMALL_SPACING)
            ) {
                // contentDescription is null because the icon is only a color sample and carries
                // no meaning of its own.
                Icon(
                    painter = painterResource(id = R.drawable.cd),
                    contentDescription = null,
                    modifier = Modifier
                        .height(60.dp)
                        .width(60.dp),
                    tint = scheme.colorScheme.primary
                )
            }

            // The four Text samples below all use the same literal, so only their colors differ
            // from one another.
            HorizontalSpacer()

            Column {

                // First sample line: onSurface text beside primary text, both on the card's
                // surface background.
                Row {

                    Text(
                        text = "Abc",
                        color = scheme.colorScheme.onSurface,
                        fontSize = 20.sp
                    )

                    HorizontalSpacer()

                    Text(
                        text = "Abc",
                        color = scheme.colorScheme.primary,
                        fontSize = 20.sp
                    )
                }

                // Fixed 4.dp gap between the two sample lines, separate from the shared spacing
                // constants used elsewhere in this file.
                Spacer(
                    modifier = Modifier.height(4.dp)
                )

                // Second sample line: a text chip in onSurfaceVariant on surfaceVariant, then a
                // round button in primary with an onPrimary icon.
                Row {

                    // clip comes before background so the chip's fill follows the 8.dp corners,
                    // and the 4.dp padding comes after background so it lies inside the colored
                    // area.
                    Text(
                        text = "Abc",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(scheme.colorScheme.surfaceVariant)
                            .padding(4.dp),
                        color = scheme.colorScheme.onSurfaceVariant,
                        fontSize = 20.sp
                    )

                    HorizontalSpacer()

                    // CircleShape with SMALL_SPACING padding around a 20.dp icon gives a round
                    // button sample.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(scheme.colorScheme.primary)
                            .padding(SMALL_SPACING)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.shuffle),
                            contentDescription = null,
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp),
                            tint = scheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }

        // Separates the color sample from the selection row below.
        VerticalSpacer()

        // Selection row; it fills the card width fixed by the IntrinsicSize.Max column above, and
        // it is tinted surfaceVariant so it stands apart from the surface background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(scheme.colorScheme.surfaceVariant),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Radio colors come from the candidate scheme, not from MaterialTheme, so even the
            // selection mark previews the theme.
            RadioButton(
                selected = selectedTheme == scheme.id,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = scheme.colorScheme.primary,
                    unselectedColor = scheme.colorScheme.onSurface
                )
            )

            // scheme.name is only the shown label. For entries from buildThemes it comes from
            // string resources, while the id passed to onClick stays a fixed string.
            Text(
                text = scheme.name,
                color = scheme.colorScheme.onSurface
            )
        }

    }

}


/**
 * Builds the whole picker. Every option reports its own id through onClick; this function never
 * changes selectedTheme itself. Option ids are distinct across all blocks: the common list uses
 * plain color ids, the four flavor lists add a prefix, and the dynamic option uses "MaterialYou".
 * Because of that, at most one radio on the screen is on at a time.
 */
@Composable
fun ThemeSelector(
    selectedTheme: String,
    onClick: (String) -> Unit
) {

    // The context is needed both for string lookups and for the dynamic color schemes below.
    val context = LocalContext.current
    // Read once per composition; it picks between the dark and light lists that buildThemes
    // returns.
    val isDark = isSystemInDarkTheme()
    // Both sections start expanded. The remembered MutableState keeps the open or closed state
    // across recompositions, and a state change recomposes the section. The var holds the state
    // object, not the Boolean, so toggles go through .value.
    var commonExpanded = remember { mutableStateOf(true) }
    // Same pattern as commonExpanded, but for the hard-coded flavor card; the two flags toggle
    // independently.
    var catppuccinExpanded = remember { mutableStateOf(true) }
    // remember has no keys, so buildThemes runs once when this composable enters composition. If
    // the system dark setting changes while it stays composed, the common row keeps the list
    // chosen first, although isDark and the dynamic option do update.
    val themes = remember { buildThemes(context, isDark) }

    // Top-level stack: the dynamic option, the common card and the flavor card, with 10.dp gaps
    // between them.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // Holder row for the dynamic option. Below API 31 it stays empty, but the 10.dp Spacer
        // after it is still laid out.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // dynamicDarkColorScheme and dynamicLightColorScheme exist only from API 31
            // (VERSION_CODES.S), so the option is not shown at all on older devices.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                // Not remembered, so this ItemModel and its dynamic scheme are rebuilt on every
                // recomposition. The dark or light choice is made again by calling
                // isSystemInDarkTheme directly, which gives the same result as isDark in the same
                // composition. The id "MaterialYou" is the value sent to onClick.
                val scheme = ItemModel(StringResources.getString(context, R.string.MaterialYou), if(isSystemInDarkTheme()) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context), "MaterialYou")

                // This wrapper uses the current MaterialTheme colors, not the dynamic scheme, so
                // it frames the option the same way as the other section cards.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(MEDIUM_SPACING)
                ) {

                    // The lambda wraps the id so ThemeOption can stay unaware of ids; the dynamic
                    // option reports "MaterialYou".
                    ThemeOption(
                        selectedTheme = selectedTheme,
                        scheme = scheme,
                        onClick = {
                            onClick(scheme.id)
                        }
                    )
                }
            }
        }

        // The 10.dp gap is literal here, while the common card pads with MEDIUM_SPACING.
        Spacer(
            modifier = Modifier.height(10.dp)
        )

        // Common section card; its children are drawn only while commonExpanded is true, but the
        // header always stays visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(MEDIUM_SPACING)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The whole-width header is the toggle. A fresh remembered
                // MutableInteractionSource and indication = null remove the ripple, so the tap
                // shows no visual feedback beyond the section opening or closing.
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Flips the remembered state; the next recomposition adds or removes
                            // the row below.
                            commonExpanded.value = !commonExpanded.value
                        },
                    text = remember { StringResources.getString(context, R.string.Common) },
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

            }

            // When collapsed, the spacer, the LazyRow and the trailing VerticalSpacer all leave
            // composition, so the row's scroll position is not kept across a collapse.
            if(commonExpanded.value) {

                Spacer(
                    modifier = Modifier.height(10.dp)
                )

                // Horizontal lazy list of the seven entries from buildThemes, remembered above.
                LazyRow {

                    // key = { it.id } ties each item's state to its id instead of its position.
                    // Lazy list keys must be unique, and the seven ids in each buildThemes list
                    // are distinct.
                    items(
                        themes,
                        key = { it.id }
                    ) { theme ->

                        ThemeOption(
                            selectedTheme = selectedTheme,
                            scheme = theme,
                            onClick = {
                                onClick(theme.id)
                            }
                        )

                    }

                }

                // Trailing space inside the expanded block, so a collapsed card shows only its
                // header.
                VerticalSpacer()

            }
        }

        // Same 10.dp gap before the flavor card.
        Spacer(
            modifier = Modifier.height(10.dp)
        )

        // Flavor card; it pads with a literal 10.dp, while the common card uses MEDIUM_SPACING.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(10.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Same toggle pattern as the common header, with its own remembered interaction
                // source and no ripple. The header text is a literal, not a string resource.
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            catppuccinExpanded.value = !catppuccinExpanded.value
                        },
                    text = "Catppuccin",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

            }

            // Collapsing removes all four flavor rows at once; there is no per-row toggle.
            if(catppuccinExpanded.value) {

                SectionSpacer()

                // Row heading, drawn in the current theme's onSurfaceVariant rather than a
                // candidate scheme.
                Text(
                    text = "Latte",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = SMALL_TITLE_SIZE,
                    fontWeight = FontWeight.Bold
                )

                // Each flavor row is its own LazyRow, so each scrolls on its own.
                LazyRow {

                    // Built inside the LazyRow content block and not remembered, so this list and
                    // its fourteen ThemeSchemes.latteScheme results are created again whenever
                    // that block runs. Each entry pairs a shown name with an id that adds the
                    // "Latte" prefix. For example, "Rosewater" gets the id "LatteRosewater", which
                    // keeps it distinct from the same accent in the other rows.
                    val latteThemes = listOf(

                        ItemModel(
                            name = "Rosewater",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.rosewater),
                            id = "LatteRosewater"
                        ),

                        ItemModel(
                            name = "Flamingo",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.flamingo),
                            id = "LatteFlamingo"
                        ),

                        ItemModel(
                            name = "Pink",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.pink),
                            id = "LattePink"
                        ),

                        ItemModel(
                            name = "Mauve",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.mauve),
                            id = "LatteMauve"
                        ),

                        ItemModel(
                            name = "Red",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.red),
                            id = "LatteRed"
                        ),

                        ItemModel(
                            name = "Maroon",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.maroon),
                            id = "LatteMaroon"
                        ),

                        ItemModel(
                            name = "Peach",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.peach),
                            id = "LattePeach"
                        ),

                        ItemModel(
                            name = "Yellow",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.yellow),
                            id = "LatteYellow"
                        ),

                        ItemModel(
                            name = "Green",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.green),
                            id = "LatteGreen"
                        ),

                        ItemModel(
                            name = "Teal",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.teal),
                            id = "LatteTeal"
                        ),

                        ItemModel(
                            name = "Sky",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.sky),
                            id = "LatteSky"
                        ),

                        ItemModel(
                            name = "Sapphire",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.sapphire),
                            id = "LatteSapphire"
                        ),

                        ItemModel(
                            name = "Blue",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.blue),
                            id = "LatteBlue"
                        ),

                        ItemModel(
                            name = "Lavender",
                            colorScheme = ThemeSchemes.latteScheme(TonalDarkColors.lavender),
                            id = "LatteLavender"
                        )

                    )

                    // The keys are unique within this row because each id is "Latte" plus a
                    // distinct accent name.
                    items(
                        latteThemes,
                        key = { it.id }
                    ) { theme ->

                        ThemeOption(
                            selectedTheme = selectedTheme,
                            scheme = theme,
                            onClick = {
                                onClick(theme.id)
                            }
                        )

                    }

                }

                // Spacing between the latteThemes row and the next heading.
                VerticalSpacer()

                // Same heading style as the other flavor rows.
                Text(
                    text = "Frappe",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = SMALL_TITLE_SIZE,
                    fontWeight = FontWeight.Bold
                )

                LazyRow {

                    // Same construction as latteThemes, but each accent passes through
                    // ThemeSchemes.frappeScheme with TonalLightColors values. The ids use the
                    // "Frappe" prefix, so "Blue" here sends "FrappeBlue".
                    val frappeThemes = listOf(

                        ItemModel(
                            name = "Rosewater",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.rosewater),
                            id = "FrappeRosewater"
                        ),

                        ItemModel(
                            name = "Flamingo",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.flamingo),
                            id = "FrappeFlamingo"
                        ),

                        ItemModel(
                            name = "Pink",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.pink),
                            id = "FrappePink"
                        ),

                        ItemModel(
                            name = "Mauve",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.mauve),
                            id = "FrappeMauve"
                        ),

                        ItemModel(
                            name = "Red",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.red),
                            id = "FrappeRed"
                        ),

                        ItemModel(
                            name = "Maroon",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.maroon),
                            id = "FrappeMaroon"
                        ),

                        ItemModel(
                            name = "Peach",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.peach),
                            id = "FrappePeach"
                        ),

                        ItemModel(
                            name = "Yellow",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.yellow),
                            id = "FrappeYellow"
                        ),

                        ItemModel(
                            name = "Green",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.green),
                            id = "FrappeGreen"
                        ),

                        ItemModel(
                            name = "Teal",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.teal),
                            id = "FrappeTeal"
                        ),

                        ItemModel(
                            name = "Sky",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.sky),
                            id = "FrappeSky"
                        ),

                        ItemModel(
                            name = "Sapphire",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.sapphire),
                            id = "FrappeSapphire"
                        ),

                        ItemModel(
                            name = "Blue",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.blue),
                            id = "FrappeBlue"
                        ),

                        ItemModel(
                            name = "Lavender",
                            colorScheme = ThemeSchemes.frappeScheme(TonalLightColors.lavender),
                            id = "FrappeLavender"
                        )

                    )

                    // Keyed by id like the other rows; the fourteen "Frappe" ids are distinct.
                    items(
                        frappeThemes,
                        key = { it.id }
                    ) { theme ->

                        ThemeOption(
                            selectedTheme = selectedTheme,
                            scheme = theme,
                            onClick = {
                                onClick(theme.id)
                            }
                        )

                    }

                }

                // Spacing between the frappeThemes row and the next heading.
                VerticalSpacer()

                Text(
                    text = "Macchiato",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = SMALL_TITLE_SIZE,
                    fontWeight = FontWeight.Bold
                )

                LazyRow {

                    // Same pattern again, with ThemeSchemes.macchiatoScheme, TonalVariantColors
                    // and the "Macchiato" prefix on every id. The list is also rebuilt whenever
                    // this LazyRow's content block runs.
                    val macchiatoThemes = listOf(

                        ItemModel(
                            name = "Rosewater",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.rosewater),
                            id = "MacchiatoRosewater"
                        ),

                        ItemModel(
                            name = "Flamingo",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.flamingo),
                            id = "MacchiatoFlamingo"
                        ),

                        ItemModel(
                            name = "Pink",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.pink),
                            id = "MacchiatoPink"
                        ),

                        ItemModel(
                            name = "Mauve",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.mauve),
                            id = "MacchiatoMauve"
                        ),

                        ItemModel(
                            name = "Red",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.red),
                            id = "MacchiatoRed"
                        ),

                        ItemModel(
                            name = "Maroon",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.maroon),
                            id = "MacchiatoMaroon"
                        ),

                        ItemModel(
                            name = "Peach",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.peach),
                            id = "MacchiatoPeach"
                        ),

                        ItemModel(
                            name = "Yellow",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.yellow),
                            id = "MacchiatoYellow"
                        ),

                        ItemModel(
                            name = "Green",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.green),
                            id = "MacchiatoGreen"
                        ),

                        ItemModel(
                            name = "Teal",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.teal),
                            id = "MacchiatoTeal"
                        ),

                        ItemModel(
                            name = "Sky",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.sky),
                            id = "MacchiatoSky"
                        ),

                        ItemModel(
                            name = "Sapphire",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.sapphire),
                            id = "MacchiatoSapphire"
                        ),

                        ItemModel(
                            name = "Blue",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.blue),
                            id = "MacchiatoBlue"
                        ),

                        ItemModel(
                            name = "Lavender",
                            colorScheme = ThemeSchemes.macchiatoScheme(TonalVariantColors.lavender),
                            id = "MacchiatoLavender"
                        )

                    )

                    // The fourteen "Macchiato" ids are distinct, which the lazy keys require.
                    items(
                        macchiatoThemes,
                        key = { it.id }
                    ) { theme ->

                        ThemeOption(
                            selectedTheme = selectedTheme,
                            scheme = theme,
                            onClick = {
                                onClick(theme.id)
                            }
                        )

                    }

                }

                // Spacing between the macchiatoThemes row and the last heading; the mocha row gets
                // no trailing spacer, so the card's 10.dp padding closes it.
                VerticalSpacer()

                Text(
                    text = "Mocha",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = SMALL_TITLE_SIZE,
                    fontWeight = FontWeight.Bold
                )

                LazyRow {

                    // Last row, built with ThemeSchemes.mochaScheme over TonalContainerColors. Its
                    // ids use the "Mocha" prefix, for example "MochaLavender" for the final entry.
                    val mochaThemes = listOf(

                        ItemModel(
                            name = "Rosewater",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.rosewater),
                            id = "MochaRosewater"
                        ),

                        ItemModel(
                            name = "Flamingo",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.flamingo),
                            id = "MochaFlamingo"
                        ),

                        ItemModel(
                            name = "Pink",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.pink),
                            id = "MochaPink"
                        ),

                        ItemModel(
                            name = "Mauve",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.mauve),
                            id = "MochaMauve"
                        ),

                        ItemModel(
                            name = "Red",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.red),
                            id = "MochaRed"
                        ),

                        ItemModel(
                            name = "Maroon",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.maroon),
                            id = "MochaMaroon"
                        ),

                        ItemModel(
                            name = "Peach",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.peach),
                            id = "MochaPeach"
                        ),

                        ItemModel(
                            name = "Yellow",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.yellow),
                            id = "MochaYellow"
                        ),

                        ItemModel(
                            name = "Green",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.green),
                            id = "MochaGreen"
                        ),

                        ItemModel(
                            name = "Teal",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.teal),
                            id = "MochaTeal"
                        ),

                        ItemModel(
                            name = "Sky",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.sky),
                            id = "MochaSky"
                        ),

                        ItemModel(
                            name = "Sapphire",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.sapphire),
                            id = "MochaSapphire"
                        ),

                        ItemModel(
                            name = "Blue",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.blue),
                            id = "MochaBlue"
                        ),

                        ItemModel(
                            name = "Lavender",
                            colorScheme = ThemeSchemes.mochaScheme(TonalContainerColors.lavender),
                            id = "MochaLavender"
                        )

                    )

                    // Keyed by id; a tap sends the entry's prefixed id, such as "MochaRed", to
                    // onClick.
                    items(
                        mochaThemes,
                        key = { it.id }
                    ) { theme ->

                        ThemeOption(
                            selectedTheme = selectedTheme,
                            scheme = theme,
                            onClick = {
                                onClick(theme.id)
                            }
                        )

                    }

                }

            }

        }

    }

}


/**
 * Returns the seven common options in a fixed order: Blue, Red, Purple, Orange, Yellow, Green,
 * Pink. darkMode only picks which ThemeSchemes value each entry carries; the ids are the same in
 * both branches. A saved id such as "Green" therefore still matches one entry after the system
 * switches between dark and light. Each name is looked up through StringResources with the given
 * context, so call it where that lookup is available.
 */
fun buildThemes(
    context: Context,
    darkMode: Boolean
): List<ItemModel> = if(darkMode) {

    // Dark branch: each entry uses a ThemeSchemes dark* scheme, and its id is the plain color
    // word, not localized.
    listOf(

        ItemModel(
            name = StringResources.getString(context, R.string.Blue),
            colorScheme = ThemeSchemes.darkBlue,
            id = "Blue"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Red),
            colorScheme = ThemeSchemes.darkRed,
            id = "Red"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Purple),
            colorScheme = ThemeSchemes.darkPurple,
            id = "Purple"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Orange),
            colorScheme = ThemeSchemes.darkOrange,
            id = "Orange"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Yellow),
            colorScheme = ThemeSchemes.darkYellow,
            id = "Yellow"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Green),
            colorScheme = ThemeSchemes.darkGreen,
            id = "Green"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Pink),
            colorScheme = ThemeSchemes.darkPink,
            id = "Pink"
        ),
    )

}
else {

    // Light branch: the same names and ids in the same order as the dark branch, but with
    // ThemeSchemes light* schemes. Keep the two lists aligned entry by entry so an id picks the
    // same color in either mode.
    listOf(

        ItemModel(
            name = StringResources.getString(context, R.string.Blue),
            colorScheme = ThemeSchemes.lightBlue,
            id = "Blue"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Red),
            colorScheme = ThemeSchemes.lightRed,
            id = "Red"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Purple),
            colorScheme = ThemeSchemes.lightPurple,
            id = "Purple"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Orange),
            colorScheme = ThemeSchemes.lightOrange,
            id = "Orange"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Yellow),
            colorScheme = ThemeSchemes.lightYellow,
            id = "Yellow"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Green),
            colorScheme = ThemeSchemes.lightGreen,
            id = "Green"
        ),

        ItemModel(
            name = StringResources.getString(context, R.string.Pink),
            colorScheme = ThemeSchemes.lightPink,
            id = "Pink"
        )
    )

}

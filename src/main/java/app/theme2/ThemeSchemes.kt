/*
 * Builds Material 3 colour schemes by reflection from colour classes whose public static long
 * fields hold Compose Color bits for each role, and picks a scheme by its stored id. scheme starts
 * from Material's dark or light baseline and overrides each role the class has; withAccent and
 * catppuccin then recolour an existing scheme. All the fixed schemes are built when the object is
 * first used. byId tries Material You first, then the Catppuccin prefixes, then buildThemes, and
 * finally Blue.
 */
package app.theme2

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.theme.buildThemes

/**
 * The colour schemes ThemeSelector offers. The common ones come from the colour classes, which hold their
 * roles as Color bits: the Light* classes have dark surfaces, so they make the dark schemes, and the Dark*
 * ones the light schemes. The Catppuccin ones take a flavour's Tonal* class and one of its accents.
 */
object ThemeSchemes {

    /**
     * Built once, when ThemeSchemes is first used; later reads reuse these objects.
     */
    val darkBlue = scheme(LightSchemeColors::class.java, true)
    val darkPurple = scheme(LightOutlineColors::class.java, true)
    val darkOrange = scheme(LightErrorColors::class.java, true)
    val darkGreen = scheme(LightAccentColors::class.java, true)
    val darkPink = scheme(LightSurfaceColors::class.java, true)
    // No class holds red or yellow: they are the orange scheme's surfaces with a red or yellow accent.
    val darkRed = darkOrange.withAccent(0xFFFFB4AB, 0xFF690005, 0xFF93000A, 0xFFFFDAD6)
    val darkYellow = darkOrange.withAccent(0xFFDBC66E, 0xFF3A3000, 0xFF534600, 0xFFF8E287)

    val lightBlue = scheme(DarkSchemeColors::class.java, false)
    val lightPurple = scheme(DarkOutlineColors::class.java, false)
    val lightOrange = scheme(DarkErrorColors::class.java, false)
    val lightGreen = scheme(DarkAccentColors::class.java, false)
    val lightPink = scheme(DarkSurfaceColors::class.java, false)
    /**
     * The light red and yellow keep the light orange surfaces in the same way.
     */
    val lightRed = lightOrange.withAccent(0xFFBA1A1A, 0xFFFFFFFF, 0xFFFFDAD6, 0xFF410002)
    val lightYellow = lightOrange.withAccent(0xFF6D5E0F, 0xFFFFFFFF, 0xFFF8E287, 0xFF221B00)

    /** Catppuccin flavours by id prefix: each one's Tonal* class and whether it is dark. */
    private val flavours = listOf(
        Triple("Latte", TonalDarkColors::class.java, false),
        Triple("Frappe", TonalLightColors::class.java, true),
        Triple("Macchiato", TonalVariantColors::class.java, true),
        Triple("Mocha", TonalContainerColors::class.java, true),
    )

    /**
     * The numbers are positions in flavours, so that list's order must stay Latte, Frappe,
     * Macchiato, Mocha.
     */
    fun latteScheme(accent: Long) = catppuccin(0, accent)
    fun frappeScheme(accent: Long) = catppuccin(1, accent)
    fun macchiatoScheme(accent: Long) = catppuccin(2, accent)
    fun mochaScheme(accent: Long) = catppuccin(3, accent)

    /**
     * The scheme a stored id names, in its dark or light form: "MaterialYou", a common id ("Blue") or a
     * Catppuccin one ("MochaMauve", whose flavour fixes the form). An unknown id gives Blue.
     */
    fun byId(context: Context, id: String, dark: Boolean): ColorScheme {
        // Below Android 12 (S) there are no dynamic colours, so "MaterialYou" falls through to the
        // lookups below.
        if (id == "MaterialYou" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        // The first flavour whose name starts the id wins; for these ids the dark argument is not
        // used.
        val flavour = flavours.indexOfFirst { id.startsWith(it.first) }
        if (flavour >= 0) {
            val (name, colors) = flavours[flavour]
            // For "MochaMauve" this is flavour 3: "Mauve" becomes "mauve", and getLong(null) reads
            // that public static field of Mocha's class. The accent part of the id must therefore
            // name such a field.
            return catppuccin(flavour, colors.getField(id.removePrefix(name).lowercase()).getLong(null))
        }
        // buildThemes gives the common schemes in this dark or light form; an id it lacks falls
        // back to Blue.
        return buildThemes(context, dark).find { it.id == id }?.colorScheme ?: if (dark) darkBlue else lightBlue
    }

    private fun catppuccin(flavour: Int, accent: Long): ColorScheme {
        // The flavour's class and darkness give the base scheme; only primary and surfaceTint take
        // the accent.
        val base = scheme(flavours[flavour].second, flavours[flavour].third)
        // toULong keeps the bits, so the accent is read as packed Color bits, like the class
        // fields.
        return base.copy(primary = Color(accent.toULong()), surfaceTint = Color(accent.toULong()))
    }

    /** A scheme from a colour class's static role fields; roles the class lacks keep Material's baseline. */
    private fun scheme(colors: Class<*>, dark: Boolean): ColorScheme =
        with(if (dark) darkColorScheme() else lightColorScheme()) {
            // fields lists public fields, inherited ones included, and getLong(null) reads a
            // static field. A role the class lacks keeps the baseline colour.
            fun role(name: String, baseline: Color) =
                colors.fields.find { it.name == name }?.let { Color(it.getLong(null).toULong()) } ?: baseline
            // background and onBackground take the class's surface roles, so when the class has
            // them the background matches the surface.
            copy(
                primary = role("primary", primary), onPrimary = role("onPrimary", onPrimary),
                primaryContainer = role("primaryContainer", primaryContainer),
                onPrimaryContainer = role("onPrimaryContainer", onPrimaryContainer),
                secondary = role("secondary", secondary), onSecondary = role("onSecondary", onSecondary),
                secondaryContainer = role("secondaryContainer", secondaryContainer),
                onSecondaryContainer = role("onSecondaryContainer", onSecondaryContainer),
                tertiary = role("tertiary", tertiary), onTertiary = role("onTertiary", onTertiary),
                tertiaryContainer = role("tertiaryContainer", tertiaryContainer),
                onTertiaryContainer = role("onTertiaryContainer", onTertiaryContainer),
                error = role("error", error), onError = role("onError", onError),
                errorContainer = role("errorContainer", errorContainer),
                onErrorContainer = role("onErrorContainer", onErrorContainer),
                background = role("surface", background), onBackground = role("onSurface", onBackground),
                surface = role("surface", surface), onSurface = role("onSurface", onSurface),
                surfaceVariant = role("surfaceVariant", surfaceVariant),
                onSurfaceVariant = role("onSurfaceVariant", onSurfaceVariant),
                outline = role("outline", outline), outlineVariant = role("outlineVariant", outlineVariant),
                inverseSurface = role("inverseSurface", inverseSurface),
                inversePrimary = role("inversePrimary", inversePrimary),
                scrim = role("scrim", scrim), surfaceTint = role("surfaceTint", surfaceTint),
            )
        }

    /** This scheme with its primary, secondary and tertiary groups in one accent's colours. */
    private fun ColorScheme.withAccent(accent: Long, onAccent: Long, container: Long, onContainer: Long): ColorScheme {
        // Color(Long) reads ARGB; destructuring the four-item list fills the four names in order.
        val (a, on, c, onC) = listOf(accent, onAccent, container, onContainer).map { Color(it) }
        // All three accent groups get the same four colours, and surfaceTint follows the accent so
        // the tint matches primary.
        return copy(
            primary = a, onPrimary = on, primaryContainer = c, onPrimaryContainer = onC,
            secondary = a, onSecondary = on, secondaryContainer = c, onSecondaryContainer = onC,
            tertiary = a, onTertiary = on, tertiaryContainer = c, onTertiaryContainer = onC, surfaceTint = a,
        )
    }
}

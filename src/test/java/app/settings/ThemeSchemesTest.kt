/*
 * Checks ThemeSchemes.byId, which maps a stored scheme id and a dark-mode flag to a colour scheme.
 * Ids made of a flavour and an accent take their colours from the flavour, whatever the flag says.
 * Common colour names follow the flag, and unknown ids fall back to a default.
 */
package app.settings

import androidx.compose.ui.graphics.Color
import app.theme2.ThemeSchemes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored scheme id names its colours. */
@RunWith(RobolectricTestRunner::class)
class ThemeSchemesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCatppuccinIdGivesItsFlavourWithItsAccent() {
        // The flag is false here, yet the flavour fixes its own surface. LatteTeal below likewise
        // keeps its own surface with the flag true.
        val mochaMauve = ThemeSchemes.byId(context, "MochaMauve", false)
        assertEquals(Color(0xFFCBA6F7), mochaMauve.primary)
        assertEquals(Color(0xFF1E1E2E), mochaMauve.surface)
        assertEquals(Color(0xFFEFF1F5), ThemeSchemes.byId(context, "LatteTeal", true).surface)
    }

    @Test
    fun aCatppuccinSchemeKeepsItsContentColoursApartFromTheirRoles() {
        for (flavour in listOf("Latte", "Frappe", "Macchiato", "Mocha")) {
            val scheme = ThemeSchemes.byId(context, "${flavour}Lavender", false)
            assertEquals(scheme.primary, scheme.secondary) // the flavour's secondary is its lavender
            assertEquals(scheme.surface, scheme.onPrimary)
            assertEquals(scheme.surface, scheme.onSecondary)
        }
    }

    @Test
    fun aCommonIdFollowsTheModeAndAnUnknownOneGivesBlue() {
        // For a common name, the flag picks between the dark and the light variant.
        assertEquals(ThemeSchemes.darkGreen, ThemeSchemes.byId(context, "Green", true))
        assertEquals(Color(0xFF326B00), ThemeSchemes.byId(context, "Green", false).primary)
        // An id with no scheme gives light blue when the flag is false.
        assertEquals(ThemeSchemes.lightBlue, ThemeSchemes.byId(context, "Gone", false))
    }
}

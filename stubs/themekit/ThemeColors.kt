// Stands in for the theme kit library the app.theme2 classes read: toColor and its four Catppuccin flavour palettes.
package themekit

import androidx.compose.ui.graphics.Color

object ThemeColors {

    /** The bits of the Compose Color for an ARGB value such as 0xFF1E66F5. */
    @JvmStatic
    fun toColor(argb: Long): Long = Color(argb).value.toLong()

    class Argb(private val argb: Long) {
        fun value() = argb
    }

    class Swatch(argb: Long) {
        @JvmField val color = Argb(argb)
    }

    /**
     * One Catppuccin flavour from its 26 RGB colours in the palette's order (rosewater ... lavender, text,
     * subtext1, subtext0, overlay2..0, surface2..0, base, mantle, crust): the accents, and the scheme roles
     * taken from them.
     */
    class Palette(vararg rgb: Int) {
        private val c = rgb.map { Swatch(0xFF000000L or it.toLong()) }

        @JvmField val rosewater = c[0]
        @JvmField val flamingo = c[1]
        @JvmField val pink = c[2]
        @JvmField val mauve = c[3]
        @JvmField val red = c[4]
        @JvmField val maroon = c[5]
        @JvmField val peach = c[6]
        @JvmField val yellow = c[7]
        @JvmField val green = c[8]
        @JvmField val teal = c[9]
        @JvmField val sky = c[10]
        @JvmField val sapphire = c[11]
        @JvmField val blue = c[12]
        @JvmField val lavender = c[13]

        @JvmField val primary = blue
        @JvmField val onPrimary = c[23]
        @JvmField val primaryContainer = c[22]
        @JvmField val onPrimaryContainer = c[14]
        @JvmField val secondary = lavender
        @JvmField val onSecondary = c[23]
        @JvmField val secondaryContainer = c[21]
        @JvmField val onSecondaryContainer = c[14]
        @JvmField val tertiary = teal
        @JvmField val onTertiary = c[23]
        @JvmField val tertiaryContainer = c[20]
        @JvmField val onTertiaryContainer = c[14]
        @JvmField val error = red
        @JvmField val onError = c[23]
        @JvmField val errorContainer = maroon
        @JvmField val onErrorContainer = c[25]
        @JvmField val surface = c[23]
        @JvmField val onSurface = c[14]
        @JvmField val surfaceVariant = c[24]
        @JvmField val onSurfaceVariant = c[16]
    }

    private val latte = Palette(
        0xdc8a78, 0xdd7878, 0xea76cb, 0x8839ef, 0xd20f39, 0xe64553, 0xfe640b, 0xdf8e1d, 0x40a02b, 0x179299,
        0x04a5e5, 0x209fb5, 0x1e66f5, 0x7287fd, 0x4c4f69, 0x5c5f77, 0x6c6f85, 0x7c7f93, 0x8c8fa1, 0x9ca0b0,
        0xacb0be, 0xbcc0cc, 0xccd0da, 0xeff1f5, 0xe6e9ef, 0xdce0e8
    )
    private val frappe = Palette(
        0xf2d5cf, 0xeebebe, 0xf4b8e4, 0xca9ee6, 0xe78284, 0xea999c, 0xef9f76, 0xe5c890, 0xa6d189, 0x81c8be,
        0x99d1db, 0x85c1dc, 0x8caaee, 0xbabbf1, 0xc6d0f5, 0xb5bfe2, 0xa5adce, 0x949cbb, 0x838ba7, 0x737994,
        0x626880, 0x51576d, 0x414559, 0x303446, 0x292c3c, 0x232634
    )
    private val macchiato = Palette(
        0xf4dbd6, 0xf0c6c6, 0xf5bde6, 0xc6a0f6, 0xed8796, 0xee99a0, 0xf5a97f, 0xeed49f, 0xa6da95, 0x8bd5ca,
        0x91d7e3, 0x7dc4e4, 0x8aadf4, 0xb7bdf8, 0xcad3f5, 0xb8c0e0, 0xa5adcb, 0x939ab7, 0x8087a2, 0x6e738d,
        0x5b6078, 0x494d64, 0x363a4f, 0x24273a, 0x1e2030, 0x181926
    )
    private val mocha = Palette(
        0xf5e0dc, 0xf2cdcd, 0xf5c2e7, 0xcba6f7, 0xf38ba8, 0xeba0ac, 0xfab387, 0xf9e2af, 0xa6e3a1, 0x94e2d5,
        0x89dceb, 0x74c7ec, 0x89b4fa, 0xb4befe, 0xcdd6f4, 0xbac2de, 0xa6adc8, 0x9399b2, 0x7f849c, 0x6c7086,
        0x585b70, 0x45475a, 0x313244, 0x1e1e2e, 0x181825, 0x11111b
    )

    /** Latte. */
    @JvmStatic fun tonalDarkPalette() = latte

    /** Frappé. */
    @JvmStatic fun tonalLightPalette() = frappe

    /** Macchiato. */
    @JvmStatic fun tonalVariantPalette() = macchiato

    /** Mocha. */
    @JvmStatic fun tonalContainerPalette() = mocha
}

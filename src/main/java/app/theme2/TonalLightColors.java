/*
 * Copies colours out of ThemeColors.tonalLightPalette into static final long fields when the class
 * first initializes. Every field runs the same chain: palette method, one named member,
 * color.value(), then ThemeColors.toColor. The fields are final, so values seen at initialization
 * stay fixed even if the palette later returns other ones. Apart from the palette method called,
 * this class is laid out exactly like the other Tonal...Colors classes.
 */
package app.theme2;

import themekit.ThemeColors;

public final class TonalLightColors {

    /**
     * The first twenty names line up with the role fields of the fixed Dark and Light classes. The
     * outline, outlineVariant, inverse, scrim, surfaceTint and shadow roles exist only in those
     * classes.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalLightPalette().primary.color.value());
    /**
     * A null palette or member here throws NullPointerException during static initialization. The
     * class then fails with ExceptionInInitializerError, and with NoClassDefFoundError on every
     * later access.
     */
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalLightPalette().onPrimary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onPrimaryContainer.color.value());

    /**
     * secondary and tertiary read their own palette members, so they equal primary only if the
     * palette gives them equal values.
     */
    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalLightPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSecondary.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalLightPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalLightPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, thirty-four
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalLightPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalLightPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onErrorContainer.color.value());

    public static final long surface = ThemeColors.toColor(ThemeColors.tonalLightPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSurface.color.value());
    /**
     * surfaceVariant reads its own member rather than reusing surface, so the pair may differ.
     */
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalLightPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSurfaceVariant.color.value());

    /**
     * The flavour's Catppuccin accents, which ThemePicker offers as primary colours.
     */
    public static final long rosewater = ThemeColors.toColor(ThemeColors.tonalLightPalette().rosewater.color.value());
    /**
     * Each accent copies the palette member of the same name, so a new accent needs a palette
     * member and a field here.
     */
    public static final long flamingo = ThemeColors.toColor(ThemeColors.tonalLightPalette().flamingo.color.value());
    public static final long pink = ThemeColors.toColor(ThemeColors.tonalLightPalette().pink.color.value());
    public static final long mauve = ThemeColors.toColor(ThemeColors.tonalLightPalette().mauve.color.value());
    public static final long red = ThemeColors.toColor(ThemeColors.tonalLightPalette().red.color.value());
    public static final long maroon = ThemeColors.toColor(ThemeColors.tonalLightPalette().maroon.color.value());
    public static final long peach = ThemeColors.toColor(ThemeColors.tonalLightPalette().peach.color.value());
    public static final long yellow = ThemeColors.toColor(ThemeColors.tonalLightPalette().yellow.color.value());
    public static final long green = ThemeColors.toColor(ThemeColors.tonalLightPalette().green.color.value());
    public static final long teal = ThemeColors.toColor(ThemeColors.tonalLightPalette().teal.color.value());
    public static final long sky = ThemeColors.toColor(ThemeColors.tonalLightPalette().sky.color.value());
    public static final long sapphire = ThemeColors.toColor(ThemeColors.tonalLightPalette().sapphire.color.value());
    public static final long blue = ThemeColors.toColor(ThemeColors.tonalLightPalette().blue.color.value());
    public static final long lavender = ThemeColors.toColor(ThemeColors.tonalLightPalette().lavender.color.value());

}

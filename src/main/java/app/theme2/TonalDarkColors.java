/*
 * Copies colours from ThemeColors.tonalDarkPalette into static final long fields while the class
 * initializes. Each initializer calls the palette method, reads one named member, takes
 * color.value() and passes it through ThemeColors.toColor. Because the fields are final and filled
 * once, they keep the values present at initialization even if the palette later returns different
 * ones. The class mirrors the other Tonal...Colors classes line for line, except for the palette
 * method it calls.
 */
package app.theme2;

import themekit.ThemeColors;

public final class TonalDarkColors {

    /**
     * The first twenty names match the role fields of the fixed Dark and Light classes. The
     * outline, inverse, scrim, surfaceTint and shadow roles have no counterpart here, so callers
     * needing them must use a fixed class.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().primary.color.value());
    /**
     * A null anywhere in the palette, member, color chain throws inside the static initializer.
     * That surfaces as ExceptionInInitializerError on first use, then as NoClassDefFoundError on
     * every later attempt.
     */
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onPrimary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onPrimaryContainer.color.value());

    /**
     * secondary and tertiary each read their own palette members, so here, unlike in the fixed
     * classes, they need not equal primary.
     */
    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onSecondary.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, thirty-four
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalDarkPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onErrorContainer.color.value());

    public static final long surface = ThemeColors.toColor(ThemeColors.tonalDarkPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onSurface.color.value());
    /**
     * surfaceVariant and onSurfaceVariant read separate members rather than repeating surface and
     * onSurface.
     */
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalDarkPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalDarkPalette().onSurfaceVariant.color.value());

    /**
     * The flavour's Catppuccin accents, which ThemePicker offers as primary colours.
     */
    public static final long rosewater = ThemeColors.toColor(ThemeColors.tonalDarkPalette().rosewater.color.value());
    /**
     * Each accent field reads the palette member of the same name, so renaming one on the palette
     * means renaming the read here.
     */
    public static final long flamingo = ThemeColors.toColor(ThemeColors.tonalDarkPalette().flamingo.color.value());
    public static final long pink = ThemeColors.toColor(ThemeColors.tonalDarkPalette().pink.color.value());
    public static final long mauve = ThemeColors.toColor(ThemeColors.tonalDarkPalette().mauve.color.value());
    public static final long red = ThemeColors.toColor(ThemeColors.tonalDarkPalette().red.color.value());
    public static final long maroon = ThemeColors.toColor(ThemeColors.tonalDarkPalette().maroon.color.value());
    public static final long peach = ThemeColors.toColor(ThemeColors.tonalDarkPalette().peach.color.value());
    public static final long yellow = ThemeColors.toColor(ThemeColors.tonalDarkPalette().yellow.color.value());
    public static final long green = ThemeColors.toColor(ThemeColors.tonalDarkPalette().green.color.value());
    public static final long teal = ThemeColors.toColor(ThemeColors.tonalDarkPalette().teal.color.value());
    public static final long sky = ThemeColors.toColor(ThemeColors.tonalDarkPalette().sky.color.value());
    public static final long sapphire = ThemeColors.toColor(ThemeColors.tonalDarkPalette().sapphire.color.value());
    public static final long blue = ThemeColors.toColor(ThemeColors.tonalDarkPalette().blue.color.value());
    public static final long lavender = ThemeColors.toColor(ThemeColors.tonalDarkPalette().lavender.color.value());

}

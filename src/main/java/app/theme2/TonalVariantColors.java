/*
 * Copies colours from the palette returned by ThemeColors.tonalVariantPalette into static final
 * long fields while the class initializes. Each field is filled by the same chain: call the
 * palette method, read one named member, take its color.value() and pass that through
 * ThemeColors.toColor. Being final and set once, the fields keep their initialization-time values
 * whatever the palette returns later. Reading any field runs the full initializer first. The other
 * Tonal...Colors classes share this layout and differ only in the palette method.
 */
package app.theme2;

import themekit.ThemeColors;

public final class TonalVariantColors {

    /**
     * The first twenty names match the role fields of the fixed Dark and Light classes, so
     * role-based callers can use either. Only the fixed classes carry outline, outlineVariant,
     * inverseSurface, inversePrimary, scrim, surfaceTint and shadow.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().primary.color.value());
    /**
     * A null member read here throws NullPointerException inside the static initializer. That
     * makes the class fail with ExceptionInInitializerError, then NoClassDefFoundError on each
     * later use.
     */
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onPrimary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onPrimaryContainer.color.value());

    /**
     * Unlike the fixed classes, secondary and tertiary read their own palette members, so they
     * match primary only when the palette's values match.
     */
    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSecondary.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, thirty-four
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalVariantPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onErrorContainer.color.value());

    public static final long surface = ThemeColors.toColor(ThemeColors.tonalVariantPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSurface.color.value());
    /**
     * surfaceVariant reads its own member instead of reusing surface, so the two can differ.
     */
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalVariantPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSurfaceVariant.color.value());

    /**
     * The flavour's Catppuccin accents, which ThemePicker offers as primary colours.
     */
    public static final long rosewater = ThemeColors.toColor(ThemeColors.tonalVariantPalette().rosewater.color.value());
    /**
     * Each accent reads the palette member of the same name, so a renamed or removed member breaks
     * the matching field here.
     */
    public static final long flamingo = ThemeColors.toColor(ThemeColors.tonalVariantPalette().flamingo.color.value());
    public static final long pink = ThemeColors.toColor(ThemeColors.tonalVariantPalette().pink.color.value());
    public static final long mauve = ThemeColors.toColor(ThemeColors.tonalVariantPalette().mauve.color.value());
    public static final long red = ThemeColors.toColor(ThemeColors.tonalVariantPalette().red.color.value());
    public static final long maroon = ThemeColors.toColor(ThemeColors.tonalVariantPalette().maroon.color.value());
    public static final long peach = ThemeColors.toColor(ThemeColors.tonalVariantPalette().peach.color.value());
    public static final long yellow = ThemeColors.toColor(ThemeColors.tonalVariantPalette().yellow.color.value());
    public static final long green = ThemeColors.toColor(ThemeColors.tonalVariantPalette().green.color.value());
    public static final long teal = ThemeColors.toColor(ThemeColors.tonalVariantPalette().teal.color.value());
    public static final long sky = ThemeColors.toColor(ThemeColors.tonalVariantPalette().sky.color.value());
    public static final long sapphire = ThemeColors.toColor(ThemeColors.tonalVariantPalette().sapphire.color.value());
    public static final long blue = ThemeColors.toColor(ThemeColors.tonalVariantPalette().blue.color.value());
    public static final long lavender = ThemeColors.toColor(ThemeColors.tonalVariantPalette().lavender.color.value());

}

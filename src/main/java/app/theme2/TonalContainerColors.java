/*
 * Copies colours out of the palette returned by ThemeColors.tonalContainerPalette into static
 * final long fields during class initialization. Every field follows the same chain: call the
 * palette method, read one named member, take its color.value(), and pass that through
 * ThemeColors.toColor. The fields are final and set only once, so later changes to what the
 * palette returns never reach them. Reading any field first runs the whole initializer. The four
 * classes named Tonal...Colors share this layout and differ only in which palette method they
 * call.
 */
package app.theme2;

import themekit.ThemeColors;

public final class TonalContainerColors {

    /**
     * The first twenty field names match those of the fixed Dark and Light classes, so code that
     * uses those roles can read this class instead. outline, outlineVariant, inverseSurface,
     * inversePrimary, scrim, surfaceTint and shadow exist only in the fixed classes.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().primary.color.value());
    /**
     * If the palette or the member read here is null, NullPointerException is thrown inside the
     * static initializer. The JVM reports it as ExceptionInInitializerError, and every later use
     * of the class fails with NoClassDefFoundError.
     */
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onPrimary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onPrimaryContainer.color.value());

    /**
     * Unlike the fixed classes, secondary and tertiary read their own palette members, so they
     * match primary only when the palette's values match.
     */
    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onSecondary.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, thirty-four
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalContainerPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onErrorContainer.color.value());

    public static final long surface = ThemeColors.toColor(ThemeColors.tonalContainerPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onSurface.color.value());
    /**
     * surfaceVariant reads its own member instead of reusing surface, so the two may differ here.
     */
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalContainerPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalContainerPalette().onSurfaceVariant.color.value());

    /**
     * The flavour's Catppuccin accents, which ThemePicker offers as primary colours.
     */
    public static final long rosewater = ThemeColors.toColor(ThemeColors.tonalContainerPalette().rosewater.color.value());
    /**
     * Each accent reads the palette member of the same name. Adding an accent therefore needs both
     * that member on the palette and a new field here.
     */
    public static final long flamingo = ThemeColors.toColor(ThemeColors.tonalContainerPalette().flamingo.color.value());
    public static final long pink = ThemeColors.toColor(ThemeColors.tonalContainerPalette().pink.color.value());
    public static final long mauve = ThemeColors.toColor(ThemeColors.tonalContainerPalette().mauve.color.value());
    public static final long red = ThemeColors.toColor(ThemeColors.tonalContainerPalette().red.color.value());
    public static final long maroon = ThemeColors.toColor(ThemeColors.tonalContainerPalette().maroon.color.value());
    public static final long peach = ThemeColors.toColor(ThemeColors.tonalContainerPalette().peach.color.value());
    public static final long yellow = ThemeColors.toColor(ThemeColors.tonalContainerPalette().yellow.color.value());
    public static final long green = ThemeColors.toColor(ThemeColors.tonalContainerPalette().green.color.value());
    public static final long teal = ThemeColors.toColor(ThemeColors.tonalContainerPalette().teal.color.value());
    public static final long sky = ThemeColors.toColor(ThemeColors.tonalContainerPalette().sky.color.value());
    public static final long sapphire = ThemeColors.toColor(ThemeColors.tonalContainerPalette().sapphire.color.value());
    public static final long blue = ThemeColors.toColor(ThemeColors.tonalContainerPalette().blue.color.value());
    public static final long lavender = ThemeColors.toColor(ThemeColors.tonalContainerPalette().lavender.color.value());

}

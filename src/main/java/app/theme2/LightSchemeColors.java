/*
 * Provides twenty-seven colour fields, each set once when the class initializes by passing a long
 * literal to ThemeColors.toColor. The values are not compile-time constants, so callers read them
 * from this class at run time. Reading any field first runs the whole static initializer.
 */
package app.theme2;

import themekit.ThemeColors;

public final class LightSchemeColors {

    public static final long primary = ThemeColors.toColor(4289120511L);
    /**
     * The secondary and tertiary groups repeat the primary group's four literals exactly, so the
     * three roles match.
     */
    public static final long onPrimary = ThemeColors.toColor(4278202464L);
    public static final long primaryContainer = ThemeColors.toColor(4278208391L);
    public static final long onPrimaryContainer = ThemeColors.toColor(4292207615L);

    public static final long secondary = ThemeColors.toColor(4289120511L);
    public static final long onSecondary = ThemeColors.toColor(4278202464L);
    public static final long secondaryContainer = ThemeColors.toColor(4278208391L);
    public static final long onSecondaryContainer = ThemeColors.toColor(4292207615L);

    public static final long tertiary = ThemeColors.toColor(4289120511L);
    public static final long onTertiary = ThemeColors.toColor(4278202464L);
    public static final long tertiaryContainer = ThemeColors.toColor(4278208391L);
    public static final long onTertiaryContainer = ThemeColors.toColor(4292207615L);

    /**
     * These error literals are the same across every class here whose name starts with Light.
     */
    public static final long error = ThemeColors.toColor(4294948011L);
    public static final long onError = ThemeColors.toColor(4285071365L);
    public static final long errorContainer = ThemeColors.toColor(4287823882L);
    public static final long onErrorContainer = ThemeColors.toColor(4294957782L);

    public static final long surface = ThemeColors.toColor(4279901214L);
    public static final long onSurface = ThemeColors.toColor(4293124838L);
    public static final long surfaceVariant = ThemeColors.toColor(4279901214L);
    public static final long onSurfaceVariant = ThemeColors.toColor(4293124838L);
    public static final long outline = ThemeColors.toColor(4282599246L);
    public static final long outlineVariant = ThemeColors.toColor(4291086031L);
    public static final long inverseSurface = ThemeColors.toColor(4287467929L);
    /**
     * inversePrimary repeats surface's literal, which DarkSchemeColors uses for onSurface; scrim
     * below likewise repeats onSurface's.
     */
    public static final long inversePrimary = ThemeColors.toColor(4279901214L);
    public static final long scrim = ThemeColors.toColor(4293124838L);
    /**
     * surfaceTint passes DarkSchemeColors.primary's literal, while this class's primary matches
     * DarkSchemeColors.surfaceTint.
     */
    public static final long surfaceTint = ThemeColors.toColor(4280442790L);
    public static final long shadow = ThemeColors.toColor(4289120511L);
}

/*
 * Provides twenty-seven colour fields, each set once when the class initializes by passing a long
 * literal to ThemeColors.toColor. Since these are method results and not compile-time constants,
 * callers read them at run time. A failure in toColor shows up as ExceptionInInitializerError when
 * the class is first touched.
 */
package app.theme2;

import themekit.ThemeColors;

public final class DarkSchemeColors {

    public static final long primary = ThemeColors.toColor(4280442790L);
    public static final long onPrimary = ThemeColors.toColor(4294967295L);
    /**
     * primaryContainer's literal reappears as LightSchemeColors.onPrimaryContainer, and the same
     * literal is repeated here for the secondary and tertiary containers.
     */
    public static final long primaryContainer = ThemeColors.toColor(4292207615L);
    public static final long onPrimaryContainer = ThemeColors.toColor(4278197307L);

    public static final long secondary = ThemeColors.toColor(4280442790L);
    public static final long onSecondary = ThemeColors.toColor(4294967295L);
    public static final long secondaryContainer = ThemeColors.toColor(4292207615L);
    public static final long onSecondaryContainer = ThemeColors.toColor(4278197307L);

    public static final long tertiary = ThemeColors.toColor(4280442790L);
    public static final long onTertiary = ThemeColors.toColor(4294967295L);
    public static final long tertiaryContainer = ThemeColors.toColor(4292207615L);
    public static final long onTertiaryContainer = ThemeColors.toColor(4278197307L);


    /**
     * This error group uses the same four literals as every other class here whose name starts
     * with Dark.
     */
    public static final long error = ThemeColors.toColor(4290386458L);
    public static final long onError = ThemeColors.toColor(4294967295L);
    public static final long errorContainer = ThemeColors.toColor(4294957782L);
    public static final long onErrorContainer = ThemeColors.toColor(4282449922L);


    public static final long surface = ThemeColors.toColor(4294835199L);
    public static final long onSurface = ThemeColors.toColor(4279901214L);
    public static final long surfaceVariant = ThemeColors.toColor(4294835199L);
    public static final long onSurfaceVariant = ThemeColors.toColor(4279901214L);
    public static final long outline = ThemeColors.toColor(4292928236L);
    public static final long outlineVariant = ThemeColors.toColor(4282599246L);
    public static final long inverseSurface = ThemeColors.toColor(4285822847L);
    public static final long inversePrimary = ThemeColors.toColor(4294045940L);
    public static final long scrim = ThemeColors.toColor(4281282611L);
    /**
     * surfaceTint shares its literal with LightSchemeColors.primary, and
     * LightSchemeColors.surfaceTint shares this class's primary literal.
     */
    public static final long surfaceTint = ThemeColors.toColor(4289120511L);
    /**
     * shadow repeats primary's literal instead of reading the field, so the two only stay equal if
     * both lines change.
     */
    public static final long shadow = ThemeColors.toColor(4280442790L);
}

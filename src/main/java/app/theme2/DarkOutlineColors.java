/*
 * Stores twenty-seven colour values as static final longs, computed in declaration order when the
 * class initializes, each by one ThemeColors.toColor call on a literal. The values are method
 * results, not constants, so they are read from this class at run time rather than copied into
 * callers.
 */
package app.theme2;

import themekit.ThemeColors;

public final class DarkOutlineColors {

    /**
     * primary's literal is repeated in secondary, tertiary and shadow, so changing the main tone
     * means editing four lines.
     */
    public static final long primary = ThemeColors.toColor(4284960932L);
    public static final long onPrimary = ThemeColors.toColor(4294967295L);
    public static final long primaryContainer = ThemeColors.toColor(4293516799L);
    public static final long onPrimaryContainer = ThemeColors.toColor(4280418397L);

    public static final long secondary = ThemeColors.toColor(4284960932L);
    public static final long onSecondary = ThemeColors.toColor(4294967295L);
    public static final long secondaryContainer = ThemeColors.toColor(4293516799L);
    public static final long onSecondaryContainer = ThemeColors.toColor(4280418397L);

    public static final long tertiary = ThemeColors.toColor(4284960932L);
    public static final long onTertiary = ThemeColors.toColor(4294967295L);
    public static final long tertiaryContainer = ThemeColors.toColor(4293516799L);
    public static final long onTertiaryContainer = ThemeColors.toColor(4280418397L);

    public static final long error = ThemeColors.toColor(4290386458L);
    public static final long onError = ThemeColors.toColor(4294967295L);
    public static final long errorContainer = ThemeColors.toColor(4294957782L);
    public static final long onErrorContainer = ThemeColors.toColor(4282449922L);


    public static final long surface = ThemeColors.toColor(4294966271L);
    /**
     * onSurface's literal is the one LightOutlineColors uses for both surface and inversePrimary.
     */
    public static final long onSurface = ThemeColors.toColor(4280032030L);
    public static final long surfaceVariant = ThemeColors.toColor(4294966271L);
    /**
     * surfaceVariant and onSurfaceVariant repeat the surface and onSurface literals rather than
     * reading those fields.
     */
    public static final long onSurfaceVariant = ThemeColors.toColor(4280032030L);

    public static final long outline = ThemeColors.toColor(4293386475L);
    /**
     * outlineVariant's literal is also LightOutlineColors.outline.
     */
    public static final long outlineVariant = ThemeColors.toColor(4282991950L);

    public static final long inverseSurface = ThemeColors.toColor(4286215551L);
    public static final long inversePrimary = ThemeColors.toColor(4294242292L);
    public static final long scrim = ThemeColors.toColor(4281413683L);
    public static final long surfaceTint = ThemeColors.toColor(4291804415L);

    public static final long shadow = ThemeColors.toColor(4284960932L);

}

/*
 * Holds twenty-seven colour values in static final longs. Each value is set once at class
 * initialization by ThemeColors.toColor applied to a literal. As method results they are not
 * compile-time constants, so callers always read them from this class at run time.
 */
package app.theme2;

import themekit.ThemeColors;

public final class LightAccentColors {

    public static final long primary = ThemeColors.toColor(4287421269L);
    public static final long onPrimary = ThemeColors.toColor(4279711744L);
    public static final long primaryContainer = ThemeColors.toColor(4280570112L);
    /**
     * onPrimaryContainer's literal is DarkAccentColors.primaryContainer's, and the secondary and
     * tertiary groups repeat the whole primary group.
     */
    public static final long onPrimaryContainer = ThemeColors.toColor(4289198190L);

    public static final long secondary = ThemeColors.toColor(4287421269L);
    public static final long onSecondary = ThemeColors.toColor(4279711744L);
    public static final long secondaryContainer = ThemeColors.toColor(4280570112L);
    public static final long onSecondaryContainer = ThemeColors.toColor(4289198190L);

    public static final long tertiary = ThemeColors.toColor(4287421269L);
    public static final long onTertiary = ThemeColors.toColor(4279711744L);
    public static final long tertiaryContainer = ThemeColors.toColor(4280570112L);
    public static final long onTertiaryContainer = ThemeColors.toColor(4289198190L);

    /**
     * These four error literals match every class here whose name starts with Light.
     * onErrorContainer's literal is the one the Dark classes use for errorContainer.
     */
    public static final long error = ThemeColors.toColor(4294948011L);
    public static final long onError = ThemeColors.toColor(4285071365L);
    public static final long errorContainer = ThemeColors.toColor(4287823882L);
    public static final long onErrorContainer = ThemeColors.toColor(4294957782L);

    public static final long surface = ThemeColors.toColor(4279901208L);
    public static final long onSurface = ThemeColors.toColor(4293125084L);
    public static final long surfaceVariant = ThemeColors.toColor(4279901208L);
    public static final long onSurfaceVariant = ThemeColors.toColor(4293125084L);

    public static final long outline = ThemeColors.toColor(4282665022L);
    public static final long outlineVariant = ThemeColors.toColor(4291086523L);

    public static final long inverseSurface = ThemeColors.toColor(4287533702L);
    /**
     * inversePrimary repeats surface's literal, which is also DarkAccentColors.onSurface.
     */
    public static final long inversePrimary = ThemeColors.toColor(4279901208L);
    /**
     * scrim repeats onSurface's literal, so the two stay equal only if both are edited.
     */
    public static final long scrim = ThemeColors.toColor(4293125084L);
    public static final long surfaceTint = ThemeColors.toColor(4281494272L);

    public static final long shadow = ThemeColors.toColor(4287421269L);

}

/*
 * Defines twenty-seven long colour fields, each filled once at class initialization by
 * ThemeColors.toColor applied to a literal. Because the initializers call a method, no field is a
 * compile-time constant. Callers read the stored value, so a change inside toColor reaches them
 * without recompiling them.
 */
package app.theme2;

import themekit.ThemeColors;

public final class DarkErrorColors {

    /**
     * The primary, secondary and tertiary groups pass the same four literals, so those three roles
     * match. Changing one group alone makes them differ.
     */
    public static final long primary = ThemeColors.toColor(4287777536L);
    public static final long onPrimary = ThemeColors.toColor(4294967295L);
    public static final long primaryContainer = ThemeColors.toColor(4294958276L);
    public static final long onPrimaryContainer = ThemeColors.toColor(4281275392L);

    public static final long secondary = ThemeColors.toColor(4287777536L);
    public static final long onSecondary = ThemeColors.toColor(4294967295L);
    public static final long secondaryContainer = ThemeColors.toColor(4294958276L);
    public static final long onSecondaryContainer = ThemeColors.toColor(4281275392L);

    public static final long tertiary = ThemeColors.toColor(4287777536L);
    public static final long onTertiary = ThemeColors.toColor(4294967295L);
    public static final long tertiaryContainer = ThemeColors.toColor(4294958276L);
    public static final long onTertiaryContainer = ThemeColors.toColor(4281275392L);


    /**
     * These four error literals are shared with every other class here whose name starts with
     * Dark; editing them here alone makes this class stand apart.
     */
    public static final long error = ThemeColors.toColor(4290386458L);
    public static final long onError = ThemeColors.toColor(4294967295L);
    public static final long errorContainer = ThemeColors.toColor(4294957782L);
    public static final long onErrorContainer = ThemeColors.toColor(4282449922L);


    public static final long surface = ThemeColors.toColor(4294966271L);
    public static final long onSurface = ThemeColors.toColor(4280293911L);
    public static final long surfaceVariant = ThemeColors.toColor(4294966271L);
    public static final long onSurfaceVariant = ThemeColors.toColor(4280293911L);

    public static final long outline = ThemeColors.toColor(4294172626L);
    public static final long outlineVariant = ThemeColors.toColor(4283581499L);

    public static final long inverseSurface = ThemeColors.toColor(4286870634L);
    public static final long inversePrimary = ThemeColors.toColor(4294700776L);
    public static final long scrim = ThemeColors.toColor(4281741099L);
    /**
     * surfaceTint passes the same literal as LightErrorColors.primary, and
     * LightErrorColors.surfaceTint uses this class's primary literal.
     */
    public static final long surfaceTint = ThemeColors.toColor(4294948737L);

    public static final long shadow = ThemeColors.toColor(4287777536L);

}

package app.theme2;

import themekit.ThemeColors;

/**
 * Every value is read from tonalLightPalette() during class initialization and then fixed; later
 * palette changes do not reach these fields.
 */
public final class TonalLightColors {

    /**
     * If tonalLightPalette() throws here, class initialization fails with
     * ExceptionInInitializerError and later uses get NoClassDefFoundError.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalLightPalette().primary.color.value());
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalLightPalette().primary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onPrimaryContainer.color.value());

    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalLightPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalLightPalette().onPrimaryContainer.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalLightPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalLightPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, twenty
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalLightPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalLightPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalLightPalette().onErrorContainer.color.value());

    /**
     * Method calls keep these from being compile-time constants, so callers read the field at run
     * time rather than an inlined copy.
     */
    public static final long surface = ThemeColors.toColor(ThemeColors.tonalLightPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSurface.color.value());
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalLightPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalLightPalette().onSurfaceVariant.color.value());

}

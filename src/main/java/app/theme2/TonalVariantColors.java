package app.theme2;

import themekit.ThemeColors;

/**
 * Every value is read from tonalVariantPalette() during class initialization and then fixed; later
 * palette changes do not reach these fields.
 */
public final class TonalVariantColors {

    /**
     * If tonalVariantPalette() throws here, class initialization fails with
     * ExceptionInInitializerError and later uses get NoClassDefFoundError.
     */
    public static final long primary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().primary.color.value());
    public static final long onPrimary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().primary.color.value());
    public static final long primaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().primaryContainer.color.value());
    public static final long onPrimaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onPrimaryContainer.color.value());

    public static final long secondary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().secondary.color.value());
    public static final long onSecondary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onPrimaryContainer.color.value());
    public static final long secondaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().secondaryContainer.color.value());
    public static final long onSecondaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSecondaryContainer.color.value());

    public static final long tertiary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().tertiary.color.value());
    public static final long onTertiary = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onTertiary.color.value());
    public static final long tertiaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().tertiaryContainer.color.value());
    public static final long onTertiaryContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onTertiaryContainer.color.value());

    /**
     * Fields initialize in declaration order, so the palette is called once per field, twenty
     * times in all.
     */
    public static final long error = ThemeColors.toColor(ThemeColors.tonalVariantPalette().error.color.value());
    public static final long onError = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onError.color.value());
    public static final long errorContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().errorContainer.color.value());
    public static final long onErrorContainer = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onErrorContainer.color.value());

    /**
     * Method calls keep these from being compile-time constants, so callers read the field at run
     * time rather than an inlined copy.
     */
    public static final long surface = ThemeColors.toColor(ThemeColors.tonalVariantPalette().surface.color.value());
    public static final long onSurface = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSurface.color.value());
    public static final long surfaceVariant = ThemeColors.toColor(ThemeColors.tonalVariantPalette().surfaceVariant.color.value());
    public static final long onSurfaceVariant = ThemeColors.toColor(ThemeColors.tonalVariantPalette().onSurfaceVariant.color.value());

}

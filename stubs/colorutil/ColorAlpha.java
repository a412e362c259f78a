// Stands for the outside colour utility ColorAlpha; hands on to androidx.core.graphics.ColorUtils.
package colorutil;

import androidx.core.graphics.ColorUtils;

public final class ColorAlpha {
    /** color with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

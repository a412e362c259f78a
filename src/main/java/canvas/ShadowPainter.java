/*
 * Holds a Path, three Paints, and three alpha variants of one base colour, along with static
 * gradient colour and position arrays that every instance shares.
 */
package canvas;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public static final int[] threeStopColors = new int[3];

    public static final float[] threeStopPositions = {0, 0.5f, 1.0f};

    public static final int[] fourStopColors = new int[4];

    public static final float[] fourStopPositions = {0, 0, 0.5f, 1.0f};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();

    public int alphaStart;
    public int alphaMid;
    public int alphaEnd;

    public final Paint edgePaint;
    public final Paint centerPaint;

    public ShadowPainter() {
        // This call runs before edgePaint is assigned, which works because it touches only
        // shadowPaint, already built by its field initializer.
        setBaseColor(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);

        centerPaint = new Paint(edgePaint);
    }


    public final void setBaseColor(int color) {
        // Keeps the colour's RGB and swaps only its alpha. With black, alphaStart is black at
        // alpha 68, alphaMid at 20, and alphaEnd fully transparent; shadowPaint takes alphaStart.
        this.alphaStart = ColorUtils.setAlphaComponent(color, 68);
        this.alphaMid = ColorUtils.setAlphaComponent(color, 20);
        this.alphaEnd = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(alphaStart);
    }

}

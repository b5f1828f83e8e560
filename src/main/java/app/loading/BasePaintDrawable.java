/*
 * Base drawable that owns one filled, anti-aliased Paint with a fixed start colour; alpha and
 * colour-filter requests change that paint, so subclasses drawing with it pick them up.
 */
package app.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * @Description: 画笔设置
 */
public abstract class BasePaintDrawable extends Drawable {
    public Paint paint = new Paint();

    public BasePaintDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}

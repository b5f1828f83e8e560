/*
 * Draws a circular progress indicator: a gray ring just inside the bounds and, inset further by
 * padding, a pie wedge that sweeps from 0 degrees in proportion to progress. The outer and inner
 * rectangles start as the shared EMPTY_RECT sentinel, and the first time each is needed it is
 * replaced by a rectangle built from the current bounds. Alpha and color-filter calls are ignored.
 */
package app.imageload;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

public final class CircleProgressDrawable extends Drawable {

    /**
     * Sentinel compared by identity to tell whether a bounds rectangle has been built yet.
     */
    public static final RectF EMPTY_RECT = new RectF();

    public Paint trackPaint;
    public Paint fillPaint;
    public Paint progressPaint;

    public float strokeWidth;
    public float padding;
    /**
     * Read by draw as a percentage, so 100 maps to a full 360-degree wedge.
     */
    public int progress;

    public RectF outerBounds = EMPTY_RECT;
    public RectF innerBounds = outerBounds;

    public CircleProgressDrawable() {
        progress = 0;
        strokeWidth = MWApplication.instance.getResources().getDimension(R.dimen.dp_2);
        padding = MWApplication.instance.getResources().getDimension(R.dimen.dp_15);

        trackPaint = null;
        fillPaint = null;
        progressPaint = null;

        //   轨道画笔
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(0xff999999);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);
        // 中心填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fully transparent, so the part of the pie past the progress angle shows whatever lies
        // beneath it.
        fillPaint.setColor(0x00000000);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //  进度画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xff999999);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public RectF getInnerBounds() {
        if (innerBounds == EMPTY_RECT) {
            innerBounds = new RectF(getBounds());
            // Inset on each side by padding plus stroke width; for 100x100 bounds with padding 15
            // and stroke 2, the pie occupies 66x66.
            innerBounds.inset(padding + strokeWidth, padding + strokeWidth);
        }
        return innerBounds;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        if (outerBounds == EMPTY_RECT) {
            outerBounds = new RectF(getBounds());
            // Insetting by the stroke width keeps the ring's stroke from being clipped at the
            // edges of the bounds.
            outerBounds.inset(strokeWidth, strokeWidth);
        }
        if (innerBounds == EMPTY_RECT) {
            innerBounds = new RectF(getBounds());
            innerBounds.inset(padding + strokeWidth, padding + strokeWidth);
        }
        //    画轨道
        canvas.drawArc(outerBounds, 0f, 360f, false, trackPaint);
        //    画当前进度
        float currentProgress = progress / 100f * 360;
        // For progress 25 the angle is 25 / 100 * 360 = 90 degrees: progressPaint fills 0 to 90
        // and fillPaint covers the remaining 270.
        canvas.drawArc(getInnerBounds(), 0f, currentProgress, true, progressPaint);
        //    画剩余进度
        if (currentProgress != 360f) {
            // At 100 percent the remainder would have zero sweep, so it is skipped.
            canvas.drawArc(getInnerBounds(), currentProgress, 360f - currentProgress, true, fillPaint);
        }

        canvas.restore();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Applies the same insets as draw whenever the bounds change.
        outerBounds.set(bounds);
        innerBounds.set(bounds);
        outerBounds.inset(strokeWidth, strokeWidth);

        innerBounds.inset(padding + strokeWidth, padding + strokeWidth);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the fill paint is transparent and the ring does not
        // cover the whole bounds.
        return PixelFormat.TRANSLUCENT;
    }
}

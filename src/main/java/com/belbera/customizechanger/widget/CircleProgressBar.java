/*
 * Draws a ring-shaped progress indicator as a custom view. The setters clamp their input and call
 * invalidate. onDraw reads max, progress and the formatter each time, so any setter call shows on
 * the next frame. The text inside comes from a pluggable ProgressFormatter, which is queried again
 * at every draw.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A round progress: a grey ring, the done part drawn over it clockwise from the top, and the formatter's text inside. */
public class CircleProgressBar extends View {

    /** The text shown inside for a progress out of max. */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ProgressFormatter formatter;
    private int max = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and text sizes are given in dp and scaled by density: at density 2 the 4 dp
        // strokes are 8 px wide and the text is 26 px.
        float density = context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * density);
        ring.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        done.setStyle(Paint.Style.STROKE);
        done.setStrokeWidth(4 * density);
        done.setColor(Color.rgb(0x2D, 0x7F, 0xF9));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(13 * density);
        text.setColor(Color.rgb(0x22, 0x22, 0x22));
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setMax(int max) {
        // Kept at 1 or more, so the sweep division in onDraw never divides by zero; 0 or a
        // negative max becomes 1.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to the range 0 to max: with max 100, 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    /** The text inside the ring: the formatter's, or none without one. */
    public CharSequence getText() {
        return formatter == null ? "" : formatter.format(progress, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width so the stroke, which is centred on the oval's edge, stays
        // inside the view.
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, ring);
        // A start of -90 degrees is twelve o'clock. The float multiply avoids integer truncation,
        // so 25 of 100 sweeps 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, done);
        CharSequence label = getText();
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the text vertically. Horizontal centring comes from the CENTER alignment at
        // width / 2.
        float y = getHeight() / 2f - (text.descent() + text.ascent()) / 2;
        canvas.drawText(label, 0, label.length(), getWidth() / 2f, y, text);
    }
}

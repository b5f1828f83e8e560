/*
 * An image view that clips its content to a rounded rectangle filled with a background color. With
 * skipRounding set, it instead draws that rounded fill behind unclipped content. The radius and
 * color come from XML attributes, setCorner and setBackgroundResource, and onLayout sizes the
 * shape to the view.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.belbera.customizechanger.R;

public class RoundFrameImageView extends AppCompatImageView {
    public final RectF bounds = new RectF();
    public float cornerRadius = 0;

    public final Paint maskPaint = new Paint();
    public final Paint backgroundPaint = new Paint();
    public int backgroundColor = 0;
    public boolean skipRounding = false;

    public RoundFrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Without attrs the radius stays 0 and the color stays 0, fully transparent.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameImageView);
            // The attribute is already in pixels; it is brought back to dp for the scaling below.
            cornerRadius = a.getDimensionPixelSize(2, (int) cornerRadius)
                    / getResources().getDisplayMetrics().density;
            // Attribute index 0 is the background color and index 1 the skipRounding flag.
            backgroundColor = a.getColor(0, backgroundColor);
            skipRounding = a.getBoolean(1, false);

            a.recycle();
        }

        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        float density = getResources().getDisplayMetrics().density;
        // Turns the dp value back into pixels; for example, 16 px at density 2 becomes 8 dp above
        // and 16 px again here.
        cornerRadius *= density;
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = getWidth();
        int h = getHeight();

        // The shape follows the view size; before the first layout the bounds are empty.
        bounds.set(0, 0, w, h);
    }

    /**
     * The value is used as pixels with no density scaling, unlike the XML attribute.
     */
    public void setCorner(float corner) {
        this.cornerRadius = corner;
        invalidate();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // Resource 0 makes the rounded fill transparent; any other resource makes it opaque white,
        // whatever the drawable's own colors.
        if (resid == 0) {
            backgroundPaint.setColor(0x00000000);
        } else {
            backgroundPaint.setColor(0xFFFFFFFF);
        }
        super.setBackgroundResource(resid);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (skipRounding) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
            super.draw(canvas);
        } else {
            // The rounded rectangle drawn into the first layer acts as a mask. On restore, the
            // second layer's SRC_IN paint keeps content pixels only where that mask has pixels.
            canvas.saveLayer(bounds, backgroundPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        }
    }
}

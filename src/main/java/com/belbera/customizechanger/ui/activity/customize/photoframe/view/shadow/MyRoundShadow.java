/*
 * Draws a blurred drop shadow and then a solid content rectangle, square or rounded, underneath
 * this layout's children. The constructor reads the ShadowLayout attributes, normalizes and clamps
 * them, and then calls updatePadding, which turns the radius and offsets into padding fields.
 * onDraw reads those fields to place both rectangles, so the padding has to be computed before the
 * first draw.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.view.shadow;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.customizechanger.R;

import config.ShadowConfig;

/**
 * Layout that draws a blurred, offset shadow behind a solid content rectangle.
 */
public class MyRoundShadow extends ConstraintLayout {

    /**
     * The limits are in pixels: density times the dp amount plus 0.5, so at density 2 MAX_OFFSET
     * is 2*20+0.5 = 40.5. They come from the system display metrics, not from this view's context.
     */
    public static final float MAX_OFFSET = Resources.getSystem().getDisplayMetrics().density * 20 + 0.5f;
    public static final float MAX_RADIUS = Resources.getSystem().getDisplayMetrics().density * 20 + 0.5f;
    public static final float DEFAULT_RADIUS = Resources.getSystem().getDisplayMetrics().density * 5 + 0.5f;
    public int shadowColor = Color.parseColor("#333333");
    public float cornerRadius = 0;

    public float shadowRadius = DEFAULT_RADIUS;

    public float offsetX = Resources.getSystem().getDisplayMetrics().density * 10 + 0.5f;

    public float offsetY = Resources.getSystem().getDisplayMetrics().density * 10 + 0.5f;

    public float viewWidth, viewHeight;
    public Paint shadowPaint, contentPaint;
    public int contentColor = Color.WHITE;
    public ShadowConfigHolder shadowConfig;
    /**
     * These are written by updatePadding, passed to setPadding, and read again by onDraw.
     */
    public int paddingLeft = 0, paddingRight = 0, paddingTop = 0, paddingBottom = 0;


    public MyRoundShadow(Context c, AttributeSet attrs) {
        super(c, attrs, 0);
        shadowConfig = new ShadowConfigHolder(this);
        shadowPaint = new Paint();
        contentPaint = new Paint();
        // A software layer is needed because BlurMaskFilter is not applied under hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        shadowColor = a.getColor(3, Color.BLUE);
        shadowRadius = a.getDimension(1, shadowRadius);
        cornerRadius = a.getDimension(4, 0);
        a.getBoolean(2, false);
        offsetX = a.getDimension(5, offsetX);
        offsetY = a.getDimension(6, offsetY);
        contentColor = a.getColor(0, Color.WHITE);
        a.recycle();
        // Negative sizes are flipped before clamping, so -8 becomes 8.
        if (cornerRadius < 0) {
            cornerRadius = -cornerRadius;
        }
        if (shadowRadius < 0) {
            shadowRadius = -shadowRadius;
        }
        shadowRadius = Math.min(MAX_RADIUS, shadowRadius);
        // Offsets keep their sign but are capped at MAX_OFFSET. With a cap of 40.5, an offsetX of
        // -60 becomes -60/60*40.5 = -40.5. The division cannot hit zero because this branch needs
        // a magnitude above the cap.
        if (Math.abs(offsetX) > MAX_OFFSET) {
            offsetX = offsetX / Math.abs(offsetX) * MAX_OFFSET;
        }
        if (Math.abs(offsetY) > MAX_OFFSET) {
            offsetY = offsetY / Math.abs(offsetY) * MAX_OFFSET;
        }
        updatePadding();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * dispatchDraw runs after onDraw, so children paint over the shadow and the content rectangle.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        RectF content;
        RectF shadow;
        float shadowLeft, shadowTop, shadowRight, shadowBottom;
        // Example: width 200, radius 10 and offsetX 20 give paddingRight 30 and paddingLeft 0.
        // That yields shadowLeft 30+10 = 40 and shadowRight 200-0-10 = 190, while the content
        // spans 0 to 170.
        if (offsetX == 0) {
            shadowLeft = paddingRight;
            shadowRight = viewWidth - shadowRadius;
        } else {
            shadowLeft = paddingRight + shadowRadius;
            shadowRight = viewWidth - paddingLeft - shadowRadius;
        }
        if (offsetY == 0) {
            shadowTop = paddingBottom;
            shadowBottom = viewHeight - shadowRadius;
        } else {
            shadowTop = paddingBottom + shadowRadius;
            shadowBottom = viewHeight - paddingTop - shadowRadius;
        }
        // The blur filter is set only for a positive radius; a zero radius leaves the paint's
        // filter as it was.
        if (shadowRadius > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        }
        shadowPaint.setColor(shadowColor);
        shadowPaint.setAntiAlias(true);
        shadow = new RectF(shadowLeft, shadowTop, shadowRight, shadowBottom);
        content = new RectF(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);

        // The shadow is drawn first so the content rectangle covers it. Both shapes use the same
        // corner radius, and 0 selects plain rectangles.
        if (cornerRadius == 0) {
            canvas.drawRect(shadow, shadowPaint);
        } else {
            canvas.drawRoundRect(shadow, cornerRadius, cornerRadius, shadowPaint);
        }
        contentPaint.setColor(contentColor);
        contentPaint.setAntiAlias(true);

        if (cornerRadius == 0) {
            canvas.drawRect(content, contentPaint);
        } else {
            canvas.drawRoundRect(content, cornerRadius, cornerRadius, contentPaint);
        }
    }

    public ShadowConfig getShadowConfig() {
        return shadowConfig;
    }

    /**
     * Alpha 00 makes the background fully transparent. Having a background also lets this
     * ViewGroup run onDraw, which it otherwise skips.
     */
    public final void updatePadding() {
        setBackgroundColor(Color.parseColor("#00ffffff"));

        // A positive offset reserves radius plus offset on the right only, and the left keeps its
        // current value, which is 0 until set. For example, radius 10.5 and offsetX 20.5 truncate
        // to paddingRight 31. A zero offset reserves the radius on both sides.
        if (offsetX > 0) {
            paddingRight = (int) (shadowRadius + Math.abs(offsetX));
        } else if (offsetX == 0) {
            paddingLeft = (int) (shadowRadius);
            paddingRight = (int) (shadowRadius);
        } else {
            paddingLeft = (int) (shadowRadius + Math.abs(offsetX));
        }
        if (offsetY > 0) {
            paddingBottom = (int) (shadowRadius + Math.abs(offsetY));
        } else if (offsetY == 0) {
            paddingTop = (int) (shadowRadius);
            paddingBottom = (int) (shadowRadius);
        } else {
            paddingTop = (int) (shadowRadius + Math.abs(offsetY));
        }
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * getShadowConfig returns this object; it holds only a back-reference to the owning layout.
     */
    public final class ShadowConfigHolder implements ShadowConfig {

        public MyRoundShadow owner;

        public ShadowConfigHolder(MyRoundShadow shadowRelativeLayout) {
            this.owner = shadowRelativeLayout;
        }

    }

}

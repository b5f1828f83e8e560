/* Stand-in for com.github.chrisbanes:PhotoView (not served by Maven Central): the image view the layouts inflate
   and Glide loads into. Only what the callers use; the library's pinch zoom is not written. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the view's own scale type, bypassing the zoom handling. */
    public void setSuperScaleType(android.widget.ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    /** The library keeps the view on MATRIX and shows the picture fitted (its default FIT_CENTER) through that matrix. */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        fit();
        return changed;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    private void fit() {
        android.graphics.drawable.Drawable d = getDrawable();
        if (getScaleType() != ScaleType.MATRIX || d == null || getWidth() == 0) return;
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRectToRect(new android.graphics.RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new android.graphics.RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()),
                android.graphics.Matrix.ScaleToFit.CENTER);
        setImageMatrix(m);
    }

    /** Whether pinch zoom is allowed; kept for the callers, no zoom is drawn. */
    public boolean zoomable = true;

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}

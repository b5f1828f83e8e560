/*
 * Draws a rounded skeleton placeholder in a fixed base color, with an overlay whose color follows
 * the shared ShimmerManager animator. Each drawable registers its own listener on that animator
 * when it is created, and removes or re-adds it as its visibility changes.
 */
package app.skeleton;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {

    public ShimmerDrawable(int color) {
        this.baseColor = color;
        shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(baseColor);
        // The animator is created on demand, so a drawable can be built before any applyShimmer or
        // applySkeleton call.
        ShimmerManager shimmerManager = ShimmerManager.getInstance();
        if (shimmerManager.animator == null) {
            shimmerManager.initAnimator();
        }
        animatorListener = new ShimmerAnimatorListener(this);
        shimmerManager.animator.addUpdateListener(animatorListener);
    }

    /**
     * Shared sentinel meaning no bounds have been captured yet, which draw tests by identity.
     */
    public static final RectF EMPTY_BOUNDS = new RectF();

    public RectF bounds = EMPTY_BOUNDS;
    public Paint basePaint;
    public Paint shimmerPaint;
    public int baseColor;
    /**
     * Written by ShimmerAnimatorListener on each animation frame and read at draw time.
     */
    public int animatedColor;
    private ShimmerAnimatorListener animatorListener;

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Listener registration changes only when super reports a real visibility change.
        if (changed) {
            ShimmerManager shimmerManager = ShimmerManager.getInstance();
            if (visible) {
                if (shimmerManager.animator == null) {
                    shimmerManager.initAnimator();
                }
                shimmerManager.animator.addUpdateListener(animatorListener);
            } else if (shimmerManager.animator != null) {
                shimmerManager.animator.removeUpdateListener(animatorListener);
            }
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Paints the base color first, then the animated overlay on the same rectangle with 10px
        // corner radii.
        shimmerPaint.setColor(animatedColor);
        if (bounds == EMPTY_BOUNDS) {
            // Captures a private copy of the current bounds the first time it is drawn.
            bounds = new RectF(getBounds());
        }
        canvas.drawRoundRect(bounds, 10, 10, basePaint);
        if (bounds == EMPTY_BOUNDS) {
            bounds = new RectF(getBounds());
        }
        canvas.drawRoundRect(bounds, 10, 10, shimmerPaint);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the overlay color changes over time.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Updates the existing RectF in place rather than allocating a new one.
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}

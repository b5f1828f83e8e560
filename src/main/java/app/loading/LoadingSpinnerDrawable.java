/*
 * Draws a spinner of twelve rounded bars around the centre of its bounds and turns it in 30-degree
 * steps. The bar shape is built once per bounds size and cached in a path. An endless
 * ValueAnimator drives the angle and redraws on each update, while start and stop attach and
 * detach the listener.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    // 上次的宽
    public int lastWidth = 0;
    //  上次的高
    public int lastHeight = 0;
    // 旋转的角度
    public int angle = 0;
    public Path arcPath = new Path();

    public LoadingSpinnerDrawable() {
        // Runs linearly from 30 to 3600 over ten seconds and restarts forever, which is about ten
        // turns per cycle.
        ValueAnimator ofInt = ValueAnimator.ofInt(30, 3600);
        ofInt.setDuration(10000);
        ofInt.setInterpolator(null);
        ofInt.setRepeatCount(ValueAnimator.INFINITE);
        ofInt.setRepeatMode(ValueAnimator.RESTART);
        this.animator = ofInt;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The bar radius scales with width and is at least 1. For width 44 it is 2, giving end
        // caps at x 42 and x 34, joined by a rectangle at mid-height.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        if (this.lastWidth != width || this.lastHeight != height) {
            this.arcPath.reset();
            Path path = this.arcPath;
            float f = (float) width;
            path.addCircle(f - max, ((float) height) / 2.0f, max, Path.Direction.CW);

            Path path2 = this.arcPath;
            float f2 = f - (max * 5.0f);
            float f3 = (((float) height) / 2.0f) - max;
            float f4 = f - max;
            float f5 = ((float) height) / 2.0f;
            float f6 = max + f5;
            path2.addRect(f2, f3, f4, f6, Path.Direction.CW);
            this.arcPath.addCircle(f2, f5, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        canvas.rotate((float) this.angle, ((float) width) / 2.0f, ((float) height) / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Opacity starts at 85 and grows by 17 for each bar, so the bars fade around the
            // circle.
            this.paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(this.arcPath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snaps the value down to a multiple of 30, so 47 becomes 30, making the spinner jump bar
        // by bar instead of turning smoothly.
        this.angle = (((Integer) valueAnimator.getAnimatedValue()).intValue() / 30) * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }
}

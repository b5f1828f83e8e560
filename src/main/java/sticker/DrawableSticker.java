/*
 * Wraps one drawable as a sticker. Its size comes from the drawable's intrinsic size, and drawing
 * applies the sticker's matrix to the canvas before painting the drawable at the origin. A copy
 * shares the same drawable instance.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws one drawable at its intrinsic size.
 */
public class DrawableSticker extends Sticker {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Clamped to at least 1 so that a drawable with no intrinsic size, which reports -1, still
        // gives a non-empty box for bounds and hit tests.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public Sticker copy() {
        DrawableSticker copy = new DrawableSticker(drawable);
        copy.setMatrix(matrix);
        copy.flippedHorizontally = flippedHorizontally;
        return copy;
    }
}

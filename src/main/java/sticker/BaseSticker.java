package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn on a view at the place its matrix puts it (the drag-zoom view's corner handles).
 */
public class BaseSticker extends DrawableSticker {

    public BaseSticker(Drawable drawable) {
        super(drawable);
    }

    public float getHandleWidth() {
        return getWidth();
    }

    public float getHandleHeight() {
        return getHeight();
    }

    public void drawHandle(Canvas canvas) {
        draw(canvas);
    }
}

package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon on a corner of the current sticker: 0 left-top, 1 right-top, 2 left-bottom,
 * 3 right-bottom; iconEvent tells what a touch on it does.
 */
public class StickerIcon extends DrawableSticker {
    public final int position;
    public StickerTouchListener iconEvent;
    public float x;
    public float y;
    public float radius = 30f;

    public StickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    /** Draws the icon centred on (x, y), radius wide. */
    public void drawAt(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public boolean isTouched(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= radius * radius * 1.5f;
    }
}

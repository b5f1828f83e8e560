package sticker;

import android.view.MotionEvent;

import com.sticker.StickerView;

/**
 * What an icon of a StickerView does when touched: onTouchDown when the finger goes down on the
 * icon, onTouchUp while it moves with the icon held, duplicateCurrentSticker when it is lifted
 * (the icon's action; the paste icon duplicates the current sticker there).
 */
public interface StickerTouchListener {
    void onTouchDown(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);

    void duplicateCurrentSticker(StickerView stickerView, MotionEvent event);
}

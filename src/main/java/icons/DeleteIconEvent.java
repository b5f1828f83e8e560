package icons;

import android.view.MotionEvent;

import com.sticker.StickerView;

import sticker.StickerTouchListener;

/**
 * The delete icon: lifting the finger on it removes the current sticker.
 */
public final class DeleteIconEvent implements StickerTouchListener {
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void duplicateCurrentSticker(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}

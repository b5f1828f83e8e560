/*
 * Passes sticker-layer events to the frame activity. Only selection does anything: picking a
 * DrawableSticker on an unlocked layer switches the activity to the sticker function, and every
 * other callback is empty.
 */
package app.frame2;

import com.sticker.StickerView;

import app.frame.StickerType;
import sticker.DrawableSticker;
import sticker.Sticker;

public final class StickerEventAdapter implements StickerView.StickerListener {
    public final StickerPanelController panel;

    public StickerEventAdapter(StickerPanelController panel) {
        this.panel = panel;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // Selections on a locked layer, or of stickers of other types, leave the active function
        // as it is.
        if (!this.panel.stickerView.isLocked()
                && sticker instanceof DrawableSticker) {
            this.panel.frameActivityView.selectFunction(StickerType.STICKER);
        }
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDoubleTap(Sticker sticker) {
    }

    @Override
    public void onStickerDragStart(Sticker sticker) {
    }

    @Override
    public void onStickerDragEnd(Sticker sticker) {
    }

    @Override
    public void onStickerZoom(Sticker sticker) {
    }

    @Override
    public void onStickerRotate(Sticker sticker) {
    }
}

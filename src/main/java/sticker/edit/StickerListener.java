/*
 * Reacts to StickerView callbacks for a SoftInputPanel, keeping its type selection, text style
 * config and lastSticker field in step with the stickers on the panel's fontView. It also tells
 * the BooleanListenerRegistry listeners about sticker presence: g passes true whenever the panel
 * holds stickers, and b passes false when it holds none. d and f do nothing.
 */
package sticker.edit;

import app.frame.StickerType;
import app.photoframe.TextDrawable;
import com.belbera.customizechanger.manage.BooleanListenerRegistry;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.sticker.StickerView;

import ho.s_2;

import java.util.List;

import vn.c_2;
import vn.f_2;

/**
 * 单个贴图监听器
 */
public final class StickerListener implements StickerView.a_2 {

    public final SoftInputPanel editor;

    public StickerListener(SoftInputPanel editor) {
        this.editor = editor;
    }

    @Override
    public void a(c_2 currentSticker) {
        // Runs only when fontView.j() returns false and the sticker is an f_2; the switch to TEXT
        // happens for any f_2, while the config is copied only for a TextDrawable.
        if (!this.editor.fontView.j() && currentSticker instanceof f_2) {
            editor.typeListener.onTypeSelected(StickerType.TEXT);
            if (currentSticker instanceof TextDrawable) {
                CustomizeManager.getInstance().setConfig(((TextDrawable) currentSticker).textEffect);
            }
        }
    }

    @Override
    public void b(c_2 deletedSticker) {
        SoftInputPanel softInputPanel = this.editor;
        List<c_2> allStickers = softInputPanel.fontView.getAllStickers();
        // lastSticker is recomputed from the full sticker list as it stands when this runs, rather
        // than kept from before.
        softInputPanel.lastSticker = s_2.h0(allStickers);
        // Listeners are told false only when the count is zero; a nonzero count leaves them
        // untouched.
        if (this.editor.fontView.getStickerCount() == 0) {
            BooleanListenerRegistry registry = BooleanListenerRegistry.getInstance();
            for (int i = 0; i < registry.listeners.size(); i++) {
                registry.listeners.get(i).onChanged(false);
            }
        }
    }

    @Override
    public void c(c_2 locked) {
        // Any callback to c simply triggers a full refresh of the editor.
        this.editor.refresh();
    }

    @Override
    public void d(c_2 flippedSticker) {
    }

    @Override
    public void e(c_2 downSticker) {
        // When the panel's current sticker is a TextDrawable, the argument's text effect is
        // applied to the panel's styleConfig and also stored as the CustomizeManager config.
        if (editor.fontView.getCurrentSticker() instanceof TextDrawable) {
            editor.styleConfig.apply(((TextDrawable) downSticker).textEffect);
            CustomizeManager.getInstance().setConfig(((TextDrawable) downSticker).textEffect);
        }
    }

    @Override
    public void f(c_2 flippedSticker) {
    }

    @Override
    public void g(c_2 addedSticker) {
        // Listeners are notified by index in registry order every time the count is positive, even
        // when it already was; lastSticker is then set to the argument whatever the count.
        if (editor.fontView.getStickerCount() > 0) {
            BooleanListenerRegistry registry = BooleanListenerRegistry.getInstance();
            for (int i = 0; i < registry.listeners.size(); i++) {
                registry.listeners.get(i).onChanged(true);
            }
        }
        editor.lastSticker = addedSticker;
    }

}

package sticker.edit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sticker.StickerView;
import sticker.TextSticker;

/**
 * The text-input panel over a sticker layer: the user types into editText, and the done
 * button (ClickDispatcher kind 4) puts the text on the current TextSticker and hides the panel.
 */
public class SoftInputPanel {
    public final Activity activity;
    public final StickerView stickerView;
    public final View panelView;
    public final EditText editText;

    public SoftInputPanel(Activity activity, StickerView stickerView, View panelView, EditText editText) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.panelView = panelView;
        this.editText = editText;
    }

    /** Redraws the layer so the sticker's new text shows. */
    public void updateSticker(TextSticker sticker) {
        stickerView.invalidate();
    }
}

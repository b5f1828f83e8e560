package sticker.edit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

    /** Shows the panel with the current TextSticker's text and, after delayMillis, the keyboard. */
    public void open(long delayMillis) {
        if (stickerView.currentSticker instanceof TextSticker) {
            editText.setText(((TextSticker) stickerView.currentSticker).text);
        }
        panelView.setVisibility(View.VISIBLE);
        editText.requestFocus();
        editText.postDelayed(() -> ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), delayMillis);
    }

    /** Hides the panel and the keyboard; the text typed so far is not put on the sticker. */
    public void close() {
        panelView.setVisibility(View.GONE);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** Redraws the layer so the sticker's new text shows. */
    public void updateSticker(TextSticker sticker) {
        stickerView.invalidate();
    }
}

package sticker.edit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.applovin.exoplayer2.b.TemplateClickAndStickerAddRunnable;
import com.sticker.StickerView;

import app.photoframe.TextDrawable;
import sticker.TextSticker;
import ui.fragment.text.TextStyleConfig;

/**
 * The text-input panel over a sticker layer: open adds a new text (TemplateClickAndStickerAddRunnable's add kind) and shows the
 * panel; the user types into editText, and the done button (ClickDispatcher kind 4) puts the text
 * on the current TextSticker and hides the panel; a tap on the panel around the field (CreatorPageAndKeyboardHideClickListener kind 4)
 * hides it and the keyboard.
 */
public class SoftInputPanel {
    /** Told the style of a text just added. */
    public interface EffectListener {
        void onEffectSelected(TextStyleConfig textEffect);
    }

    public final Activity activity;
    public final StickerView stickerView;
    public final View panelView;
    public final EditText editText;
    public EffectListener effectListener;

    public SoftInputPanel(Activity activity, StickerView stickerView, View panelView, EditText editText) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.panelView = panelView;
        this.editText = editText;
    }

    /** Adds a new, empty text to the layer and shows the panel; after delayMillis, the keyboard. */
    public void open(long delayMillis) {
        stickerView.post(new TemplateClickAndStickerAddRunnable(this, 12, new TextDrawable(activity)));
        editText.setText("");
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

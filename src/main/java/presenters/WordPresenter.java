package presenters;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;
import com.sticker.StickerView;

import sticker.Sticker;
import sticker.TextSticker;

/**
 * The word wallpaper's text: each added text is a TextSticker on the editor over the background, typed in
 * the input box the view's edit area holds; colours, line style and alignment go to the current one.
 */
public final class WordPresenter {
    /** Hears when a text is being edited (the view shows its edit panel). */
    public interface Listener {
        void onTextEditing();
    }

    public final Activity activity;
    public final WordActivityView view;
    public final StickerView editor;
    public Listener listener;
    public EditText input;
    /** The text being typed; none until its first letter. */
    public TextSticker typing;

    public WordPresenter(Activity activity, WordActivityView view) {
        this.activity = activity;
        this.view = view;
        this.editor = activity.findViewById(R.id.word_editor);
    }

    /** A new text, typed in the input box: its sticker is laid in the middle of the picture at the first letter typed. */
    public void addText() {
        typing = null;
        if (input == null) {
            input = new EditText(activity);
            input.setHint(R.string.word_input_hint);
            input.setSingleLine(false);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (typing == null && s.length() > 0) {
                        typing = new TextSticker(activity, null);
                        editor.addSticker(typing, 1);
                    }
                    if (typing != null) {
                        typing.text = s.toString();
                        refreshSticker(typing);
                    }
                }
            });
            view.edit_parent.addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        input.setText("");
        input.requestFocus();
        if (listener != null) {
            listener.onTextEditing();
        }
    }

    /** The sticker's text laid out again with its paint, and the editor redrawn. */
    public void refreshSticker(TextSticker sticker) {
        sticker.layout = sticker.makeLayout(sticker.textPaint);
        editor.invalidate();
    }

    public void setTextColor(int color) {
        Sticker current = editor.currentSticker;
        if (current instanceof TextSticker) {
            ((TextSticker) current).textPaint.setColor(color);
            refreshSticker((TextSticker) current);
        }
    }

    /** The current text's background colour (transparent shows the picture under it). */
    public void setBackgroundColor(int color) {
        Sticker current = editor.currentSticker;
        if (current instanceof TextSticker) {
            ((TextSticker) current).drawable = new ColorDrawable(color);
            editor.invalidate();
        }
    }
}

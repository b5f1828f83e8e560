/*
 * Applies the checked alignment button to the text sticker being edited and asks the presenter to
 * redraw it. Nothing changes while the current sticker is not a TextSticker.
 */
package word;

import android.text.Layout;
import android.widget.RadioGroup;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;

import sticker.TextSticker;

/** The word wallpaper's alignment buttons: the current text is aligned left, centred or right. */
public final class GravityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final WordActivityView view;

    public GravityCheckedListener(WordActivityView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The selection can be a sticker of another kind or none at all. instanceof is false for
        // null, so a checked button with no text selected does nothing.
        if (!(view.getPresenter().editor.currentSticker instanceof TextSticker)) {
            return;
        }
        TextSticker sticker = (TextSticker) view.getPresenter().editor.currentSticker;
        if (checkedId == R.id.gravity_left) {
            sticker.alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (checkedId == R.id.gravity_right) {
            sticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else {
            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
        }
        view.getPresenter().refreshSticker(sticker);
    }
}

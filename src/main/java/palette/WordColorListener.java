package palette;

import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;
import com.skydoves.colorpickerview.listeners.ColorListener;

/** The word wallpaper's colour wheel: the picked colour goes to the text or its background, as the swatch that opened it. */
public final class WordColorListener implements ColorListener {
    public final WordActivityView view;

    public WordColorListener(WordActivityView view) {
        this.view = view;
    }

    @Override
    public void onColorSelected(int color, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (view.getTextMode()) {
            view.txCurrent.setBackgroundColor(color);
            view.getPresenter().setTextColor(color);
        } else {
            view.bgCurrent.setBackgroundColor(color);
            view.getPresenter().setBackgroundColor(color);
        }
    }
}

package customize;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.skydoves.colorpickerview.listeners.ColorListener;

import style.StyleItem;

/**
 * The photo-frame editor's colour wheel: a colour the user picks becomes the background (a
 * colour-picker item, type 4).
 */
public final class FrameColorListener implements ColorListener {
    public final FrameActivityView view;

    public FrameColorListener(FrameActivityView view) {
        this.view = view;
    }

    @Override
    public void onColorSelected(int color, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        StyleItem item = new StyleItem();
        item.type = 4;
        item.color = color;
        view.backgroundPanel.setBackground(item);
    }
}

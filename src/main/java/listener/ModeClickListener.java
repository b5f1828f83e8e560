/*
 * Routes a cover editor button to its presenter by the number it was built with: 0 saves, and any
 * other value is passed on as the stacking mode.
 */
package listener;

import android.view.View;

import com.belbera.customizechanger.ui.activity.cover.impl.CoverEditedActivityView;

/** The cover editor's buttons: 1 to 3 the mode (covers stacked), 0 finish (the cover saved). */
public final class ModeClickListener implements View.OnClickListener {
    public final CoverEditedActivityView view;
    public final int mode;

    public ModeClickListener(CoverEditedActivityView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // A tap that comes while no presenter is set does nothing.
        if (view.presenter == null) {
            return;
        }
        if (mode == 0) {
            view.presenter.save();
        } else {
            view.presenter.setMode(mode);
        }
    }
}

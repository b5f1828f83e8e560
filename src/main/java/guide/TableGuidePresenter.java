package guide;

import com.belbera.customizechanger.ui.activity.main.impl.TableGuideView;

import presenter.ActivityPresenter;

/**
 * The tablet guide's presenter (also named {@code jc.TableGuidePresenter}): which guide it shows ({@code type},
 * TableGuideActivity.DEFAULT_TYPE the three scene pages) and its close, which ends the guide.
 */
public final class TableGuidePresenter extends ActivityPresenter<TableGuideView> {
    public final int type;

    public TableGuidePresenter(int type) {
        this.type = type;
    }

    /** The close tap: the guide ends (the activity tells the main screen as it finishes). */
    public void close() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}

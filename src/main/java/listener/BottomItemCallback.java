package listener;

import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.ui.activity.cover.impl.CoverEditedActivityView;

/** A cover of the editor's bottom row tapped: the presenter picks or drops it. */
public final class BottomItemCallback {
    public final CoverEditedActivityView view;

    public BottomItemCallback(CoverEditedActivityView view) {
        this.view = view;
    }

    public void onItemClick(UploadImageBean bean) {
        if (view.presenter != null) {
            view.presenter.onBottomItemClick(bean);
        }
    }
}

/*
 * Progress callback of the blur editor. Each value is stored as the view's blurLevel and then
 * passed on as a presenter.showToast call, with the path UriUtil resolves from resultUri, which
 * starts the save task. cancel does nothing.
 */
package customize.blurry;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;

import app.ads2.ProgressCallback;
import common.UriUtil;

public final class BlurryProgressListener implements ProgressCallback {
    public final EditBlurryActivityView view;

    @Override
    public final void cancel() {
    }

    public BlurryProgressListener(EditBlurryActivityView view2) {
        this.view = view2;
    }

    @Override
    public final void onProgress(int page) {
        EditBlurryActivityView view = this.view;
        view.blurLevel = page;
        view.presenter.showToast(UriUtil.getPath(view.activity, view.resultUri));
    }
}

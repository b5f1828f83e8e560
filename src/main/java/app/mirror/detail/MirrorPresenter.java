package app.mirror.detail;

import com.base.aicreater.module.mirrordetail.MirrorDetailView;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.common.ToastUtil;
import app.facedialog.LoadingDownDialog;
import app.ui.mvp.AbstractMvpView;
import app.utils.CoroutineLauncher;

import com.base.aicreater.R;
import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;

/**
 * saving is set back to false by SaveErrorHandler when a save fails.
 */
public final class MirrorPresenter extends AbstractMvpView<MirrorDetailView> {
    public long lastSaveTime;
    public boolean saving;
    public Job job;

    /**
     * Saves the picture of page index to the album once storage may be written (the permission
     * result of the detail view's download button): shows the saving dialog, and a page past the
     * shared list closes it and toasts the failure. While a save runs no second one starts.
     */
    public final void download(int index) {
        ((LoadingDownDialog) mPresenterView.helper.getValue()).show();
        if (index >= MirrorSaveState.items.size()) {
            ((LoadingDownDialog) mPresenterView.helper.getValue()).dismiss();
            ToastUtil.show(R.string.ai_str_down_fail);
            return;
        }
        FusedImageBean bean = (FusedImageBean) MirrorSaveState.items.get(index);
        if (!saving && mActivity instanceof MirrorDetailActivity) {
            CoroutineLauncher.launchScoped(
                    (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope((MirrorDetailActivity) mActivity),
                    new SaveFileBlock(this, bean.getUrl(), new DownloadSuccessAction(mPresenterView),
                            new DownloadFailAction(mPresenterView)));
        }
    }
}

/*
 * Kotlin callback run when saving a mirror image fails: it closes the view's loading dialog and
 * shows the download-failed toast. MirrorPresenter.download passes it to SaveFileBlock, whose
 * SaveErrorHandler invokes it.
 */
package app.mirror.detail;

import com.base.aicreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.mirrordetail.MirrorDetailView;

import app.facedialog.LoadingDownDialog;

import app.common.ToastUtil;

public final class DownloadFailAction extends Lambda implements Function0 {
    /**
     * View whose loading dialog is dismissed; kept for as long as this callback lives.
     */
    public final MirrorDetailView view;

    public DownloadFailAction(MirrorDetailView mirrorDetailView) {
        super(0);
        this.view = mirrorDetailView;
    }

    @Override // Function0
    public final Object invoke() {
        ((LoadingDownDialog) this.view.helper.getValue()).dismiss();
        ToastUtil.showToast(R.string.ai_str_down_fail);
        return Unit.INSTANCE;
    }
}

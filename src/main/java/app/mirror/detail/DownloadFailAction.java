package app.mirror.detail;

import com.base.aicreater.R$string;
import com.base.aicreater.module.mirrordetail.MirrorDetailView;

import core.UnitResult;

import app.facedialog.LoadingDownDialog;

import functions.InitializerFunction;

import app.reflect2.LambdaBase;

import toast.ToastHelper;

/**
 * Failure callback for a save. It closes the loading dialog first, then shows the failure toast.
 */
public final class DownloadFailAction extends LambdaBase implements InitializerFunction {
    public final MirrorDetailView view;

    public DownloadFailAction(MirrorDetailView mirrorDetailView) {
        super(0);
        this.view = mirrorDetailView;
    }

    @Override // functions.InitializerFunction
    public final Object invoke() {
        ((LoadingDownDialog) this.view.helper.getValue()).dismiss();
        ToastHelper.showToast(R$string.ai_str_down_fail);
        return UnitResult.INSTANCE;
    }
}

package app.mirror.detail;

import core.UnitResult;

import functions.InitializerFunction;
import functions.UnaryFunction;

import app.reflect2.LambdaBase;
import runtime.NullChecks;

import app.utils.ResultHolder;

/**
 * Fills a ResultHolder for one save. The continuation gets both callbacks. The error handler gets
 * only onFailure.
 */
public final class SaveFileBlock extends LambdaBase implements UnaryFunction {
    public final String filePath;
    public final InitializerFunction<UnitResult> onFailure;
    public final InitializerFunction<UnitResult> onSuccess;
    public final MirrorPresenter presenter;

    public SaveFileBlock(MirrorPresenter mirrorPresenter, String str, DownloadSuccessAction downloadSuccessAction, DownloadFailAction downloadFailAction) {
        super(1);
        this.presenter = mirrorPresenter;
        this.filePath = str;
        this.onSuccess = downloadSuccessAction;
        this.onFailure = downloadFailAction;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        ResultHolder rxRun = (ResultHolder) obj;
        NullChecks.checkParameter(rxRun, "$this$rxRun");
        // The continuation also receives the holder itself, together with the target path.
        rxRun.block = new SaveImgContinuation(this.presenter, this.filePath, rxRun, this.onSuccess, this.onFailure, null);
        // On error, onFailure still runs, after presenter.saving is reset.
        rxRun.onFailure = new SaveErrorHandler(this.presenter, this.onFailure);
        return UnitResult.INSTANCE;
    }
}

/*
 * Configures a ResultHolder for one image save: the work is set to a SaveImgContinuation built
 * from the presenter, the path and both callbacks, and failures go to a SaveErrorHandler.
 * MirrorPresenter.download launches it in the activity's lifecycle scope.
 */
package app.mirror.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.utils.ResultHolder;

public final class SaveFileBlock extends Lambda implements Function1 {
    /**
     * Receives the image url from MirrorPresenter.download.
     */
    public final String filePath;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;
    public final MirrorPresenter presenter;

    public SaveFileBlock(MirrorPresenter mirrorPresenter, String filePath, DownloadSuccessAction downloadSuccessAction, DownloadFailAction downloadFailAction) {
        super(1);
        this.presenter = mirrorPresenter;
        this.filePath = filePath;
        this.onSuccess = downloadSuccessAction;
        this.onFailure = downloadFailAction;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ResultHolder rxRun = (ResultHolder) obj;
        Intrinsics.checkNotNullParameter(rxRun, "$this$rxRun");
        rxRun.block = new SaveImgContinuation(this.presenter, this.filePath, rxRun, this.onSuccess, this.onFailure, null);
        // Only the failure callback goes to the error handler; success is reached through the
        // continuation.
        rxRun.onFailure = new SaveErrorHandler(this.presenter, this.onFailure);
        return Unit.INSTANCE;
    }
}

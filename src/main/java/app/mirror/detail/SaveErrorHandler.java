/*
 * Failure handler for an image save. It clears the presenter's saving flag so another download can
 * start. It then logs the error message, or a fixed fallback text when the message is null, under
 * the presenter's tag. Finally it runs the failure callback, which for download closes the dialog
 * and shows a toast.
 */
package app.mirror.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.utils.LogUtil;

public final class SaveErrorHandler extends Lambda implements Function1 {
    public final MirrorPresenter presenter;
    public final Function0<Unit> onFailure;

    public SaveErrorHandler(MirrorPresenter mirrorPresenter, Function0<Unit> initializerFunction) {
        super(1);
        this.presenter = mirrorPresenter;
        this.onFailure = initializerFunction;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.presenter.saving = false;
        int level = LogUtil.DEFAULT_LEVEL;
        String str = error.getMessage();
        if (str == null) {
            str = "startSaveFile 异常";
        }
        LogUtil.logInfo("MirrorDetailPresenter", str);
        // The failure callback runs only after the flag is cleared and the error is logged.
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}

package app.mirror.detail;

import core.UnitResult;

import functions.InitializerFunction;
import functions.UnaryFunction;

import app.reflect2.LambdaBase;
import runtime.NullChecks;

import app.utils.LogUtil;

/**
 * Failure path of a save run. It clears the presenter's saving flag, logs the error, then notifies
 * the caller.
 */
public final class SaveErrorHandler extends LambdaBase implements UnaryFunction {
    public final MirrorPresenter presenter;
    public final InitializerFunction<UnitResult> onFailure;

    public SaveErrorHandler(MirrorPresenter mirrorPresenter, InitializerFunction<UnitResult> initializerFunction) {
        super(1);
        this.presenter = mirrorPresenter;
        this.onFailure = initializerFunction;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        NullChecks.checkParameter(error, "it");
        // Cleared first, so the flag is reset even if logging or onFailure throws.
        this.presenter.saving = false;
        int level = LogUtil.DEFAULT_LEVEL;
        String str = error.getMessage();
        // getMessage() may be null. A fixed text keeps the log line non-null.
        if (str == null) {
            str = "startSaveFile 异常";
        }
        LogUtil.logInfo("MirrorDetailPresenter", str);
        this.onFailure.invoke();
        return UnitResult.INSTANCE;
    }
}

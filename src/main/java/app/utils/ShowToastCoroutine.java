package app.utils;

import android.content.Context;
import android.widget.Toast;

import app.concurrent.CoroutineScope;
import app.continuation.DebugInfo;
import app.continuation.SuspendLambda;
import coroutine.Continuation2;
import app.functions.TwoArgFunction;
import app.kotlin.Unit;
import app.misc.AiPhotoHolder;
import app.reflect2.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastUtils;

/**
 * Shows a toast with message, replacing any toast still on screen.
 */
@DebugInfo(c = "com.base.aicreater.utils.ToastUtilKt$showToast$$inlined$handleUI$default$1", f = "ToastUtil.kt", l = {}, m = "invokeSuspend")
public final class ShowToastCoroutine extends SuspendLambda implements TwoArgFunction {

    public Object scope;
    public final String message;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure instead of showing the toast.
        MiscUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        Context appContext = AiPhotoHolder.appContext;
        Context appNonNull = appContext != null ? appContext.getApplicationContext() : null;
        // Fails when AiPhotoHolder.appContext has not been set.
        Intrinsics.checkNotNull(appNonNull);

        // Only one toast is shown at a time
        Toast prevToast = ToastUtils.currentToast;
        if (prevToast != null) {
            prevToast.cancel();
        }

        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast toast = Toast.makeText(appNonNull, this.message, 0);
        toast.show();

        ToastUtils.currentToast = toast;
        return Unit.INSTANCE;
    }

    public ShowToastCoroutine(String str, Continuation2 continuation) {
        super(2, continuation);
        this.message = str;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        // A new instance for each run keeps each call's scope separate.
        ShowToastCoroutine coroutine = new ShowToastCoroutine(this.message, completion);
        coroutine.scope = obj;
        return (Continuation2) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

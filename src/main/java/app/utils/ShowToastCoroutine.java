/*
 * Suspend lambda that shows a toast with its message and keeps at most one toast on screen through
 * the shared ToastUtil.currentToast. invoke builds a fresh copy bound to the scope via create and
 * runs invokeSuspend straight away. invokeSuspend has no suspension point, so the whole display
 * happens within that one call.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.misc.AiPhotoHolder;
import app.reflect2.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import app.common.ToastUtil;

@DebugMetadata(c = "com.base.aicreater.utils.ToastUtilKt$showToast$$inlined$handleUI$default$1", f = "ToastUtil.kt", l = {}, m = "invokeSuspend")
public final class ShowToastCoroutine extends SuspendLambda implements Function2 {

    public Object scope;
    public final String message;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure rather than a value.
        MiscUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        Context appContext = AiPhotoHolder.appContext;
        Context appNonNull = appContext != null ? appContext.getApplicationContext() : null;
        // Fails with a null-pointer error when no application context has been set.
        Intrinsics.checkNotNull(appNonNull);

        // Only one toast is shown at a time
        Toast prevToast = ToastUtil.currentToast;
        if (prevToast != null) {
            prevToast.cancel();
        }

        Toast toast = Toast.makeText(appNonNull, this.message, 0);
        toast.show();

        ToastUtil.currentToast = toast;
        return Unit.INSTANCE;
    }

    public ShowToastCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ShowToastCoroutine coroutine = new ShowToastCoroutine(this.message, completion);
        // Binds the scope into the new copy; the message is carried over unchanged.
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

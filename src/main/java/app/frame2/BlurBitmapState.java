package app.frame2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Blurs one bitmap with a given radius. create binds a scope value to a fresh instance, and
 * invokeSuspend does the work.
 */
@DebugMetadata(c = "com.belbera.customizechanger.ui.activity.customize.photoframe.state_controller.BlurStateController$getBlurBitmap$2", f = "BlurStateController.kt", l = {}, m = "invokeSuspend")
public final class BlurBitmapState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final BlurPanel controller;

    public final Bitmap bitmap;
    public final int blurRadius;

    public BlurBitmapState(BlurPanel bitmapHelper, Bitmap bitmap, int r, Continuation<? super BlurBitmapState> origin) {
        super(2, (Continuation) origin);
        this.controller = bitmapHelper;
        this.bitmap = bitmap;
        this.blurRadius = r;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Activity context = controller.activityView.activity;
        Bitmap bitmap = this.bitmap;
        int radius = this.blurRadius;
        // The blur takes the source size and the radius; the library's blur call is reached through
        // its builder (synchronous, into a view that is not shown).
        ImageView target = new ImageView(context);
        Blurry.with(context).radius(radius).from(bitmap).into(target);

        Bitmap output = ((BitmapDrawable) target.getDrawable()).getBitmap();
        // If the scope is no longer active the blurred bitmap is recycled and null is returned, so
        // callers must accept null.
        if (CoroutineScopeKt.isActive(scope)) {
            return output;
        } else {
            output.recycle();
            return null;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance is made per call, and scope is set on it before invokeSuspend reads it.
        BlurBitmapState state = new BlurBitmapState(this.controller, this.bitmap, this.blurRadius, (Continuation) completion);
        state.scope = value;
        return (Continuation<Unit>) (Continuation) state;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke runs invokeSuspend on the fresh instance from create, never on this one.
        return ((BlurBitmapState) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

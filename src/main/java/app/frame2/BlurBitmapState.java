package app.frame2;

import android.app.Activity;
import android.graphics.Bitmap;

import go.n_2;

import ir.a0_2;
import ir.b0_2;

import ro.p_2;

/**
 * Blurs one bitmap with a given radius. a binds a scope value to a fresh instance, and m does the
 * work.
 */
@mo.e_2(c = "com.belbera.customizechanger.ui.activity.customize.photoframe.state_controller.BlurStateController$getBlurBitmap$2", f = "BlurStateController.kt", l = {}, m = "invokeSuspend")
public final class BlurBitmapState extends mo.i_2 implements p_2 {
    public Object scope;
    public final BlurStateController controller;

    public final Bitmap bitmap;
    public final int blurRadius;

    public BlurBitmapState(BlurStateController bitmapHelper, Bitmap bitmap, int r, ko.d_2<? super BlurBitmapState> origin) {
        super(2, (ko.d_2) origin);
        this.controller = bitmapHelper;
        this.bitmap = bitmap;
        this.blurRadius = r;
    }

    @Override
    public final Object m(Object result) {
        so.i_2.p(result);
        a0_2 scope = (a0_2) this.scope;
        Activity context = controller.activityView.activity;
        Bitmap bitmap = this.bitmap;
        fo.b_2 scriptConfig = new fo.b_2();
        int radius = this.blurRadius;
        // The blur config takes the source width, height and radius.
        scriptConfig.a = bitmap.getWidth();
        scriptConfig.b = bitmap.getHeight();
        scriptConfig.c = radius;
        n_2 blurBitmap = n_2.a;

        Bitmap output = fo.a_2.a(context, bitmap, scriptConfig);
        // If b0_2.c(scope) is false the blurred bitmap is recycled and null is returned, so
        // callers must accept null.
        if (b0_2.c(scope)) {
            return output;
        } else {
            output.recycle();
            return null;
        }
    }

    @Override
    public final ko.d_2<n_2> a(Object value, ko.d_2<?> completion) {
        // A new instance is made per call, and scope is set on it before m reads it.
        BlurBitmapState state = new BlurBitmapState(this.controller, this.bitmap, this.blurRadius, (ko.d_2) completion);
        state.scope = value;
        return (ko.d_2<n_2>) (ko.d_2) state;
    }

    @Override
    public final Object k(Object value, Object completion) {
        // k runs m on the fresh instance from a, never on this one.
        return ((BlurBitmapState) (Object) this.a((a0_2) value, (ko.d_2) completion)).m(n_2.a);
    }
}

/*
 * Runs when a face row is tapped and passes the row position captured at bind time to the
 * adapter's listener, which it looks up only at tap time.
 */
package aiface.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class FaceClickAction extends Lambda implements Function1 {
    public final FaceAdapter adapter;
    public final int position;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        FaceAdapter.OnFaceClickListener onFaceClickListener = this.adapter.listener;
        if (onFaceClickListener != null) {
            onFaceClickListener.onFaceClick(this.position);
        }
        return Unit.INSTANCE;
    }

    public FaceClickAction(FaceAdapter faceAdapter, int position) {
        // Arity 1 matches the single clicked-view argument of invoke.
        super(1);
        this.adapter = faceAdapter;
        this.position = position;
    }
}

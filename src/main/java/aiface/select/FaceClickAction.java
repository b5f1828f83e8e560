package aiface.select;

import android.view.View;

import core.Unit;

import functions.UnaryFunction;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * Forwards a face click with the position captured at bind time. With no listener set, the click
 * is ignored.
 */
public final class FaceClickAction extends LambdaBase implements UnaryFunction {
    public final FaceAdapter adapter;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((View) obj, "it");
        FaceAdapter.OnFaceClickListener onFaceClickListener = this.adapter.listener;
        if (onFaceClickListener != null) {
            onFaceClickListener.onFaceClick(this.position);
        }
        return Unit.INSTANCE;
    }

    public FaceClickAction(FaceAdapter faceAdapter, int i) {
        super(1);
        this.adapter = faceAdapter;
        this.position = i;
    }
}

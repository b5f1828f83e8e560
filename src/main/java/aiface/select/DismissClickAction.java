package aiface.select;

import android.view.View;

import go.n_2;

import ro.l_2;

import app.reflect2.j_2;
import app.reflect2.k_2;

public final class DismissClickAction extends k_2 implements l_2 {

    public final FaceSelectDialogFragment fragment;

    public DismissClickAction(FaceSelectDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The view is only checked here. The fragment's b4 is then called with both flags false.
        j_2.f((View) view, "it");
        fragment.b4(false, false);
        return n_2.a;
    }
}

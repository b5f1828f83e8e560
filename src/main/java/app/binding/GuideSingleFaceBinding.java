package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_fragment_guide_single_face_1.xml: its root and the views the code reads, in the generated order.
 */
public final class GuideSingleFaceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View anchor;
    public final View clickView;

    public GuideSingleFaceBinding(ConstraintLayout root, View anchor, View clickView) {
        this.root = root;
        this.anchor = anchor;
        this.clickView = clickView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

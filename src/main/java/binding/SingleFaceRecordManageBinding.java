/*
 * Stores the frame root and seven child views of the single-face record manage dialog as final
 * fields. These are a bottom panel, a container, four action labels and a background view; getRoot
 * returns the frame.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_single_face_record_manage.xml: its root and the views the code reads, in the generated order.
 */
public final class SingleFaceRecordManageBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, and container is a second, separate FrameLayout.
     */
    public final FrameLayout rootView;
    public final ConstraintLayout bottomView;
    public final FrameLayout container;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvRemake;
    public final TextView tvSetDefault;
    public final View viewBg;

    /**
     * Four TextView parameters sit in a row, so the compiler does not check their order.
     */
    public SingleFaceRecordManageBinding(FrameLayout rootView, ConstraintLayout bottomView, FrameLayout container, TextView tvCancel, TextView tvDelete, TextView tvRemake, TextView tvSetDefault, View viewBg) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.container = container;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvRemake = tvRemake;
        this.tvSetDefault = tvSetDefault;
        this.viewBg = viewBg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Keeps the baby prediction hint dialog's root, close icon, top background and done button, as
 * handed to the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_baby_prediction_hint.xml: its root and the views the code reads, in the generated order.
 */
public final class BabyPredictionHintBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final View topBg;
    public final TextView tvDone;

    /**
     * topBg is typed as a plain View, so only View methods reach it through this field; getRoot
     * returns the root as passed.
     */
    public BabyPredictionHintBinding(ConstraintLayout rootView, ImageView ivClose, View topBg, TextView tvDone) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.topBg = topBg;
        this.tvDone = tvDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

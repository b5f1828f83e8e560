/*
 * Holds one template model item's root, model image and a selection frame view in final fields.
 * The constructor stores them, and getRoot returns the root.
 */
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout_template_model_item.xml: its root and the views the code reads, in the generated order.
 */
public final class TemplateModelItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView ivModel;
    /**
     * A plain View with no widget type; this class never changes it.
     */
    public final View selectedFrame;

    public TemplateModelItemBinding(ConstraintLayout rootView, ShapeableImageView ivModel, View selectedFrame) {
        this.rootView = rootView;
        this.ivModel = ivModel;
        this.selectedFrame = selectedFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

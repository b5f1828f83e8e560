/*
 * Wraps one template item: its ConstraintLayout root, the template's picture and its name, each
 * found by the caller and kept in a final field.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_ai_template_item.xml: its root and the views the code reads, in the generated order.
 */
public final class AiTemplateItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView templateName;

    /**
     * The fields only store what the caller passes. getRoot returns that root, the view a list
     * cell or parent attaches.
     */
    public AiTemplateItemBinding(ConstraintLayout rootView, AppCompatImageView image, AppCompatTextView templateName) {
        this.rootView = rootView;
        this.image = image;
        this.templateName = templateName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

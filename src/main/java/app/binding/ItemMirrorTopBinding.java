/*
 * Holds the mirror list's top item: a shaped icon image and a body text view under a
 * ConstraintLayout root, each stored by the constructor unchanged.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_me_mirror_top_layout.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemMirrorTopBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView ivPersonIcon;
    public final AppCompatTextView tvPersonBody;

    public ItemMirrorTopBinding(ConstraintLayout root, ShapeableImageView ivPersonIcon, AppCompatTextView tvPersonBody) {
        this.root = root;
        this.ivPersonIcon = ivPersonIcon;
        this.tvPersonBody = tvPersonBody;
    }

    /**
     * Returns the root as ConstraintLayout, so callers get layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

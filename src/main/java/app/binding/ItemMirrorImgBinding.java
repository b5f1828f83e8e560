/*
 * Holds one image cell of the mirror list: an outer root, an inner clRoot layout, a Group and the
 * shaped image, all stored as passed.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_me_mirror_img_layout.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemMirrorImgBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clRoot;
    /**
     * A ConstraintLayout Group applies visibility to every view it references at once, so hiding
     * it hides several views together.
     */
    public final Group group;
    public final ShapeableImageView ivItemImg;

    public ItemMirrorImgBinding(ConstraintLayout root, ConstraintLayout clRoot, Group group, ShapeableImageView ivItemImg) {
        this.root = root;
        this.clRoot = clRoot;
        this.group = group;
        this.ivItemImg = ivItemImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

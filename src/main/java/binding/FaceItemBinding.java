/*
 * Keeps the root and two child views of one face item in final fields. The constructor only stores
 * the references, and getRoot returns the root.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_select_face_layout.xml: its root and the views the code reads, in the generated order.
 */
public final class FaceItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView itemSelectIvFace;
    /**
     * A second image view, kept apart from the face image so each can be updated on its own.
     */
    public final AppCompatImageView itemSelectIvSelected;

    public FaceItemBinding(ConstraintLayout rootView, ShapeableImageView itemSelectIvFace, AppCompatImageView itemSelectIvSelected) {
        this.rootView = rootView;
        this.itemSelectIvFace = itemSelectIvFace;
        this.itemSelectIvSelected = itemSelectIvSelected;
    }

    /**
     * Returns rootView typed as ConstraintLayout rather than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

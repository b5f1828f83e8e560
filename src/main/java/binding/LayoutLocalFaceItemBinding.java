/*
 * Stores the root, a delete icon, the face image and a placeholder view of one local face item.
 * The constructor only assigns the four references, and getRoot returns the root.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout_local_face_item.xml: its root and the views the code reads, in the generated order.
 */
public final class LayoutLocalFaceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivLocalFaceDel;
    public final ShapeableImageView ivLocalFaceView;
    /**
     * A plain View, so callers use only View methods on it without a cast.
     */
    public final View viewPlace;

    public LayoutLocalFaceItemBinding(ConstraintLayout root, AppCompatImageView ivLocalFaceDel, ShapeableImageView ivLocalFaceView, View viewPlace) {
        this.root = root;
        this.ivLocalFaceDel = ivLocalFaceDel;
        this.ivLocalFaceView = ivLocalFaceView;
        this.viewPlace = viewPlace;
    }

    /**
     * Returns the field named root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

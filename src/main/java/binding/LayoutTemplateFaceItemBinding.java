/*
 * Holds the root and six child views of one template face item: two face images, a choice-state
 * icon, a delete icon, a count label and a placeholder. The constructor only assigns them, and
 * getRoot returns the root.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout_template_face_item.xml: its root and the views the code reads, in the generated order.
 */
public final class LayoutTemplateFaceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivChoiceState;
    /**
     * ivLocalTemplateFace and ivTemplateFace are both ShapeableImageView, and ivChoiceState and
     * ivTemplateDel are both AppCompatImageView. Swapping either pair of constructor arguments
     * compiles but binds the wrong view.
     */
    public final ShapeableImageView ivLocalTemplateFace;
    public final AppCompatImageView ivTemplateDel;
    public final ShapeableImageView ivTemplateFace;
    public final AppCompatTextView tvFaceNum;
    public final View viewPlace;

    public LayoutTemplateFaceItemBinding(ConstraintLayout root, AppCompatImageView ivChoiceState, ShapeableImageView ivLocalTemplateFace, AppCompatImageView ivTemplateDel, ShapeableImageView ivTemplateFace, AppCompatTextView tvFaceNum, View viewPlace) {
        this.root = root;
        this.ivChoiceState = ivChoiceState;
        this.ivLocalTemplateFace = ivLocalTemplateFace;
        this.ivTemplateDel = ivTemplateDel;
        this.ivTemplateFace = ivTemplateFace;
        this.tvFaceNum = tvFaceNum;
        this.viewPlace = viewPlace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

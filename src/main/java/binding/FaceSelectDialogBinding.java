package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_fragment_select_face_profiles.xml: its root and the views the code reads, in the generated order.
 */
public final class FaceSelectDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView selectFaceBtMakePhoto;
    public final AppCompatImageView selectFaceIvClose;
    public final RecyclerView selectFaceRv;
    public final AppCompatImageView selectIvAddFace;
    /** The add-face button, under the name the first face guide spotlights it by. */
    public final AppCompatImageView guideTarget;

    public FaceSelectDialogBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView selectFaceBtMakePhoto, AppCompatImageView selectFaceIvClose, RecyclerView selectFaceRv, AppCompatImageView selectIvAddFace) {
        this.root = root;
        this.container = container;
        this.selectFaceBtMakePhoto = selectFaceBtMakePhoto;
        this.selectFaceIvClose = selectFaceIvClose;
        this.selectFaceRv = selectFaceRv;
        this.selectIvAddFace = selectIvAddFace;
        this.guideTarget = selectIvAddFace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Builds and holds the views of the multi-face choice sheet. inflate creates the layout and passes
 * it to bind, which looks up each required child by id and constructs the binding; the constructor
 * alone only stores what it gets. The root must be a FrameLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.aicreater.R;

/**
 * Binding of dialog_lot_face_choice.xml (the multi-face choice sheet): its root and the views the
 * code reads, in the generated order.
 */
public final class LotFaceChoiceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout container;
    public final ImageView ivAddFaceImg;
    public final ImageView ivClose;
    public final RecyclerView rvLotFace;
    public final RecyclerView rvTemplateFaceRange;
    public final TextView tvMakePhoto;

    public LotFaceChoiceBinding(FrameLayout rootView, ConstraintLayout container, ImageView ivAddFaceImg, ImageView ivClose,
                                RecyclerView rvLotFace, RecyclerView rvTemplateFaceRange, TextView tvMakePhoto) {
        this.rootView = rootView;
        this.container = container;
        this.ivAddFaceImg = ivAddFaceImg;
        this.ivClose = ivClose;
        this.rvLotFace = rvLotFace;
        this.rvTemplateFaceRange = rvTemplateFaceRange;
        this.tvMakePhoto = tvMakePhoto;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LotFaceChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the inflated root is
        // what comes back rather than the parent; with attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_lot_face_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already in parent.
        return bind(root);
    }

    /** Looks every view up; the first one missing is named in the exception. */
    public static LotFaceChoiceBinding bind(View root) {
        // id is updated before each lookup so that, when a lookup returns null, the throw below
        // names the id that failed; for example if ivClose is missing, id holds R.id.ivClose.
        int id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(root, id);
        if (container != null) {
            id = R.id.ivAddFaceImg;
            ImageView ivAddFaceImg = ViewBindings.findChildViewById(root, id);
            if (ivAddFaceImg != null) {
                id = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(root, id);
                if (ivClose != null) {
                    id = R.id.rvLotFace;
                    RecyclerView rvLotFace = ViewBindings.findChildViewById(root, id);
                    if (rvLotFace != null) {
                        id = R.id.rvTemplateFaceRange;
                        RecyclerView rvTemplateFaceRange = ViewBindings.findChildViewById(root, id);
                        if (rvTemplateFaceRange != null) {
                            id = R.id.tvMakePhoto;
                            TextView tvMakePhoto = ViewBindings.findChildViewById(root, id);
                            if (tvMakePhoto != null) {
                                // The cast fails with ClassCastException if the layout's root is
                                // not a FrameLayout.
                                return new LotFaceChoiceBinding((FrameLayout) root, container, ivAddFaceImg, ivClose,
                                        rvLotFace, rvTemplateFaceRange, tvMakePhoto);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

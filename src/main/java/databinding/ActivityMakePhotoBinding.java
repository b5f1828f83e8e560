/*
 * Holds direct references to the make-photo screen's views so callers reach them without lookups.
 * These are the constraint layout root, the included network-error layout and its frame container,
 * the back button, the material preview, the list, and the change, hint and material-name texts.
 * Every field is final and set once by the constructor. getRoot returns the root typed as a
 * ConstraintLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.NetErrorBinding;

/**
 * Binding of activity_make_photo.xml: its root and the views the code reads, in the generated order.
 */
public final class ActivityMakePhotoBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The included error layout's own binding; its inner views are reached through it, not through
     * fields here.
     */
    public final NetErrorBinding makePhotoIncludeNetErr;
    public final ImageView makePhotoIvBack;
    public final ShapeableImageView makePhotoIvMaterial;
    /**
     * The frame around the network-error area, held apart from the included binding's views.
     */
    public final FrameLayout makePhotoNetErr;
    public final RecyclerView makePhotoRv;
    public final AppCompatTextView makePhotoTvChange;
    public final AppCompatTextView makePhotoTvCreateHint;
    public final AppCompatTextView makePhotoTvMaterialName;

    public ActivityMakePhotoBinding(ConstraintLayout root, NetErrorBinding makePhotoIncludeNetErr, ImageView makePhotoIvBack,
            ShapeableImageView makePhotoIvMaterial, FrameLayout makePhotoNetErr, RecyclerView makePhotoRv,
            AppCompatTextView makePhotoTvChange, AppCompatTextView makePhotoTvCreateHint, AppCompatTextView makePhotoTvMaterialName) {
        this.root = root;
        this.makePhotoIncludeNetErr = makePhotoIncludeNetErr;
        this.makePhotoIvBack = makePhotoIvBack;
        this.makePhotoIvMaterial = makePhotoIvMaterial;
        this.makePhotoNetErr = makePhotoNetErr;
        this.makePhotoRv = makePhotoRv;
        this.makePhotoTvChange = makePhotoTvChange;
        this.makePhotoTvCreateHint = makePhotoTvCreateHint;
        this.makePhotoTvMaterialName = makePhotoTvMaterialName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

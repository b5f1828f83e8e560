/*
 * Keeps one selected-image item's views as final fields, all set once in the constructor: the
 * cancel icon, the picture and the scanning animation.
 */
package app.binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout_image_selected_item.xml: its root and the views the code reads, in the generated order.
 */
public final class SelectedImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cancel;
    public final ShapeableImageView image;
    public final LottieAnimationView lottieScanner;

    public SelectedImageItemBinding(ConstraintLayout rootView, ImageView cancel, ShapeableImageView image, LottieAnimationView lottieScanner) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.image = image;
        this.lottieScanner = lottieScanner;
    }

    /**
     * Returning ConstraintLayout rather than View lets an adapter use the item root as its layout
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

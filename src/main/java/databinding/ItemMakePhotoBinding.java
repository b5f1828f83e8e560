/*
 * Binds one make-photo list item: the root, the face picture, a Lottie animation view and the
 * making text. Each is held in a final field set by the constructor, and getRoot returns the root
 * as a ConstraintLayout.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_make_photo.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemMakePhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView itemIvFace;
    public final LottieAnimationView itemLottieAnimation;
    public final TextView itemTvMaking;

    public ItemMakePhotoBinding(ConstraintLayout rootView, ShapeableImageView itemIvFace, LottieAnimationView itemLottieAnimation, TextView itemTvMaking) {
        this.rootView = rootView;
        this.itemIvFace = itemIvFace;
        this.itemLottieAnimation = itemLottieAnimation;
        this.itemTvMaking = itemTvMaking;
    }

    /**
     * Returns the stored root instance, which is the item's whole view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

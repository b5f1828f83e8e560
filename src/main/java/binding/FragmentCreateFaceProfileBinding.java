/*
 * Holds the root and six child views of the create-face-profile screen in final fields, set once
 * by the constructor. getRoot exposes the root under the ViewBinding contract.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.widget.AppToolbar;

/**
 * Binding of fragment_create_face_profile.xml: its root and the views the code reads, in the generated order.
 */
public final class FragmentCreateFaceProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView createProfile;
    /**
     * This is a plain View rather than a widget subclass, as are shadow and topGradientBg. Only
     * View methods are available on them without a cast.
     */
    public final View createProfileCover;
    public final RecyclerView recyclerView;
    public final View shadow;
    /**
     * Toolbar widget from the app's widget package.
     */
    public final AppToolbar toolbar;
    public final View topGradientBg;

    public FragmentCreateFaceProfileBinding(ConstraintLayout root, AppCompatTextView createProfile, View createProfileCover,
            RecyclerView recyclerView, View shadow, AppToolbar toolbar, View topGradientBg) {
        this.root = root;
        this.createProfile = createProfile;
        this.createProfileCover = createProfileCover;
        this.recyclerView = recyclerView;
        this.shadow = shadow;
        this.toolbar = toolbar;
        this.topGradientBg = topGradientBg;
    }

    /**
     * Returns the field named root, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

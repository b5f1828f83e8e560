/*
 * Holds the cartoon creation screen's views as final fields, so code reads them without lookups;
 * getRoot gives the ConstraintLayout that is the screen's content. The constructor takes the views
 * in field order. Several share a type, so a caller must keep that order, since a swap would still
 * compile.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.widget.AppToolbar;
import com.base.aicreater.widget.LayerImageView;

/**
 * Binding of activity_cartoon_create.xml: its root and the views the code reads, in the generated order.
 */
public final class ActivityCartoonCreateBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot and used as the screen's content.
     */
    public final ConstraintLayout rootView;
    public final TextView download;
    /**
     * downloadPlace is a plain View, so only View methods, such as size, position and visibility,
     * reach it through this field.
     */
    public final View downloadPlace;
    public final AppCompatImageView ivOrigin;
    public final AppCompatImageView ivOriginRetry;
    public final AppCompatImageView ivReload;
    public final LayerImageView layerImage;
    public final ConstraintLayout loadingMaskView;
    public final ConstraintLayout makeSuccessBottomMask;
    public final ConstraintLayout reloadView;
    public final RecyclerView rvTemplateList;
    public final AppToolbar toolbar;

    /**
     * Three AppCompatImageView and three ConstraintLayout parameters sit side by side. Passing
     * ivOrigin and ivReload swapped, for example, compiles and binds the wrong views.
     */
    public ActivityCartoonCreateBinding(ConstraintLayout rootView, TextView download, View downloadPlace,
            AppCompatImageView ivOrigin, AppCompatImageView ivOriginRetry, AppCompatImageView ivReload,
            LayerImageView layerImage, ConstraintLayout loadingMaskView, ConstraintLayout makeSuccessBottomMask,
            ConstraintLayout reloadView, RecyclerView rvTemplateList, AppToolbar toolbar) {
        this.rootView = rootView;
        this.download = download;
        this.downloadPlace = downloadPlace;
        this.ivOrigin = ivOrigin;
        this.ivOriginRetry = ivOriginRetry;
        this.ivReload = ivReload;
        this.layerImage = layerImage;
        this.loadingMaskView = loadingMaskView;
        this.makeSuccessBottomMask = makeSuccessBottomMask;
        this.reloadView = reloadView;
        this.rvTemplateList = rvTemplateList;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

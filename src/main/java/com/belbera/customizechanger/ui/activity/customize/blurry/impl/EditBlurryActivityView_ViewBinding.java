/*
 * Connects EditBlurryActivityView to its layout. The constructor finds each required view by id,
 * casts it into the matching field, and routes taps on the image and back views to clickImage and
 * clickClose through debouncing listeners. unbind reverses these steps and may run only once per
 * binding.
 */
package com.belbera.customizechanger.ui.activity.customize.blurry.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.bytedance.R;
import com.belbera.customizechanger.widget.MWCusBottomView;

public class EditBlurryActivityView_ViewBinding implements Unbinder {
    public EditBlurryActivityView target;

    public View clickImageView;
    public View closeView;

    /**
     * Each findRequiredView fails at once if its id is missing from source, so the layout must
     * contain all six ids.
     */
    public EditBlurryActivityView_ViewBinding(EditBlurryActivityView target, View source) {
        this.target = target;

        View view;
        target.mCardView = Utils.castView(Utils.findRequiredView(source, R.id.cv, "field 'mCardView'"), R.id.cv,
                "field 'mCardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.image, "field 'mImageView' and method 'clickImage'");
        target.mImageView = Utils.castView(view, R.id.image, "field 'mImageView'", AppCompatImageView.class);
        clickImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickImageView) {
                target.clickImage();
            }
        });
        target.mTitleGroup = Utils.castView(Utils.findRequiredView(source, R.id.tag, "field 'mTitleGroup'"), R.id.tag,
                "field 'mTitleGroup'", Group.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'mClose' and method 'clickClose'");
        // The back view is type-checked as AppCompatImageView but not stored on the target. It is
        // kept only in closeView so that unbind can clear its listener.
        Utils.castView(view, R.id.back, "field 'mClose'", AppCompatImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View closeView) {
                target.clickClose();
            }
        });
        target.mPreview = Utils.castView(Utils.findRequiredView(source, R.id.imageView2, "field 'mPreview'"), R.id.imageView2,
                "field 'mPreview'", AppCompatImageView.class);
        target.blurrySeekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'blurrySeekbar'"), R.id.seekbar,
                "field 'blurrySeekbar'", AppCompatSeekBar.class);
        target.mBottomView = Utils.castView(Utils.findRequiredView(source, R.id.view, "field 'mBottomView'"), R.id.view,
                "field 'mBottomView'", MWCusBottomView.class);
    }

    /**
     * Clears the target reference first, then the bound fields, then both click listeners.
     */
    @Override
    public void unbind() {
        EditBlurryActivityView target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.mImageView = null;
        target.mTitleGroup = null;
        target.mPreview = null;
        target.blurrySeekbar = null;
        target.mBottomView = null;

        // Removing the listeners drops the views' references to the target's click methods.
        clickImageView.setOnClickListener(null);
        clickImageView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

/*
 * Connects CircleCropView's four widget fields to views in an inflated layout and later clears
 * them. The constructor looks up each id under the given root view and casts it to the field's
 * type through ButterKnife's Utils.castView. unbind drops the target and nulls the same fields,
 * and it can succeed only once per binding.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

import butterknife.internal.Utils;

public class CircleCropView_ViewBinding implements Unbinder {
    public CircleCropView target;

    public CircleCropView_ViewBinding(CircleCropView circleCropView, View view) {
        this.target = circleCropView;
        // The field description text appears only in the exception castView throws when the found
        // view has the wrong type.
        circleCropView.mBack = Utils.castView(view.findViewById(R.id.back), R.id.back, "field 'mBack'", ImageView.class);
        circleCropView.mViewGroup = Utils.castView(view.findViewById(R.id.ll_content), R.id.ll_content, "field 'mViewGroup'", ViewGroup.class);
        circleCropView.mTitleState = Utils.castView(view.findViewById(R.id.tv_state), R.id.tv_state, "field 'mTitleState'", TextView.class);
        circleCropView.mCropView = Utils.castView(view.findViewById(R.id.cv_cut_cover), R.id.cv_cut_cover, "field 'mCropView'", CropImageView.class);
    }

    @Override
    public void unbind() {
        CircleCropView circleCropView = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // doing nothing.
        if (circleCropView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target and the fields lets the CircleCropView stop referencing the layout's
        // views.
        this.target = null;
        circleCropView.mBack = null;
        circleCropView.mViewGroup = null;
        circleCropView.mTitleState = null;
        circleCropView.mCropView = null;
    }
}

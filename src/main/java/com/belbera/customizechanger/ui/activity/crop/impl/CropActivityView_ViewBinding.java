/*
 * Binds CropActivityView's crop image and bottom bar from the inflated layout and makes taps on
 * the crop image call clickScreen; unbind reverses this once. findRequiredView and castView fail
 * when a view is missing or of the wrong type.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;
import com.belbera.customizechanger.widget.MWCusBottomView;

public class CropActivityView_ViewBinding implements Unbinder {
    public CropActivityView target;

    public View cropClickView;

    public CropActivityView_ViewBinding(CropActivityView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.crop_view, "field 'mCropView' and method 'clickScreen'");
        target.mCropView = Utils.castView(view, R.id.crop_view, "field 'mCropView'", CropImageView.class);
        // Kept so unbind can remove the click listener after the target fields are cleared.
        cropClickView = view;
        view.setOnClickListener(new ClickScreenListener(target));
        target.mBottomView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'"), R.id.bottom_view, "field 'mBottomView'", MWCusBottomView.class);
    }

    @Override
    public final void unbind() {
        CropActivityView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCropView = null;
        target.mBottomView = null;

        cropClickView.setOnClickListener(null);
        cropClickView = null;
    }
}

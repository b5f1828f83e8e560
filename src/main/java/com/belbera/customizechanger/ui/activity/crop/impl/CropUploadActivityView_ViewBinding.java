/*
 * Binds CropUploadActivityView's toolbar, crop image and picture list from the inflated layout,
 * and wires the back icon to back and the save button to next through debouncing listeners. The
 * icon and save button are kept only here as click sources, the title is only type-checked, and
 * unbind clears the target fields and both listeners once.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

public class CropUploadActivityView_ViewBinding implements Unbinder {
    public CropUploadActivityView target;

    public View backView;

    public View nextView;

    public CropUploadActivityView_ViewBinding(CropUploadActivityView target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'"), com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.icon, "field 'mBack' and method 'back'");
        // The view type is still checked although the target keeps no field for it
        Utils.castView(view, R.id.icon, "field 'mBack'", AppCompatImageView.class);
        // Kept so unbind can detach the back listener.
        backView = view;
        view.setOnClickListener(new BackClickListener(target));
        Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'mTitle'"), butterknife.R.id.title, "field 'mTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mNext' and method 'next'");
        Utils.castView(view, R.id.btn_save, "field 'mNext'", AppCompatButton.class);
        // Kept so unbind can detach the save listener.
        nextView = view;
        view.setOnClickListener(new NextClickListener(target));
        // The crop view and list are required; a missing id or wrong type makes binding fail
        // before the target is usable.
        target.mCropView = Utils.castView(Utils.findRequiredView(source, R.id.crop_view, "field 'mCropView'"), R.id.crop_view, "field 'mCropView'", CropImageView.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        CropUploadActivityView target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCropView = null;
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}

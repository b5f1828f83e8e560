/*
 * Connects FrameActivityView's annotated fields and click handler to the inflated views, in the
 * way ButterKnife binding classes do. The constructor looks up each id under source, casts the
 * view to the field's type and stores it on target. For the six clickable ids it also keeps the
 * view in view2 to view7 and sets a debounced listener that forwards to target.click. unbind
 * reverses all of this exactly once.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bytedance.R;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom.DragZoomView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundImageView;
import com.belbera.customizechanger.widget.MWCusBottomView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import butterknife.internal.Utils;

public class FrameActivityView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public FrameActivityView target;

    /**
     * view2 to view7 hold the clicked views only so that unbind can remove their listeners.
     */
    public View view2;

    public View view3;

    public View view4;

    public View view5;

    public View view6;

    public View view7;

    /**
     * Utils.findRequiredView throws IllegalStateException when an id is not found under source,
     * and castView does the same when the view has another type; the description strings only
     * appear in those messages.
     */
    public FrameActivityView_ViewBinding(final FrameActivityView target, View source) {
        this.target = target;

        View view;
        target.mBifBg = Utils.castView(Utils.findRequiredView(source, 2131362455, "field 'mBifBg'"), 2131362455, "field 'mBifBg'", ImageView.class);
        target.mIvTime = Utils.castView(Utils.findRequiredView(source, 2131362480, "field 'mIvTime'"), 2131362480, "field 'mIvTime'", ImageView.class);
        target.mIvSrc = Utils.castView(Utils.findRequiredView(source, 2131362477, "field 'mIvSrc'"), 2131362477, "field 'mIvSrc'", RoundImageView.class);
        target.mEditView = Utils.castView(Utils.findRequiredView(source, 2131362387, "field 'mEditView'"), 2131362387, "field 'mEditView'", ViewGroup.class);
        target.mBottomView = Utils.castView(Utils.findRequiredView(source, 2131362045, "field 'mBottomView'"), 2131362045, "field 'mBottomView'", MWCusBottomView.class);
        target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);
        target.mClTop = Utils.castView(Utils.findRequiredView(source, 2131362114, "field 'mClTop'"), 2131362114, "field 'mClTop'", ViewGroup.class);
        target.mBottomMenu = Utils.castView(Utils.findRequiredView(source, 2131362332, "field 'mBottomMenu'"), 2131362332, "field 'mBottomMenu'", RecyclerView.class);
        target.mDragZoomView = Utils.castView(Utils.findRequiredView(source, 2131362221, "field 'mDragZoomView'"), 2131362221, "field 'mDragZoomView'", DragZoomView.class);
        // One lookup serves both roles: the same view becomes the mSave field and the save click
        // target.
        view = Utils.findRequiredView(source, 2131362476, "field 'mSave' and method 'click'");
        target.mSave = Utils.castView(view, 2131362476, "field 'mSave'", ImageView.class);
        this.view2 = view;
        view.setOnClickListener(new SaveClickListener(target));
        // Both fields are plain View, so no cast is needed.
        target.mBottomSheetLayout = Utils.findRequiredView(source, 2131362044, "field 'mBottomSheetLayout'");
        target.mFrameColorPannel = Utils.findRequiredView(source, 2131362128, "field 'mFrameColorPannel'");
        target.mColorPick = Utils.castView(Utils.findRequiredView(source, 2131362125, "field 'mColorPick'"), 2131362125, "field 'mColorPick'", ColorPickerView.class);
        target.mBrightnessSlideBar = Utils.castView(Utils.findRequiredView(source, 2131362052, "field 'mBrightnessSlideBar'"), 2131362052, "field 'mBrightnessSlideBar'", BrightnessSlideBar.class);
        view = Utils.findRequiredView(source, 2131363013, "field 'mTopMask' and method 'click'");
        target.mTopMask = view;
        this.view3 = view;
        view.setOnClickListener(new TopMaskClickListener(target));
        // These four ids are bound only for clicks and get no field on target.
        view = Utils.findRequiredView(source, 2131362454, "method 'click'");
        this.view4 = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, 2131362326, "method 'click'");
        this.view5 = view;
        view.setOnClickListener(new OptionClickListener(target));
        view = Utils.findRequiredView(source, 2131362129, "method 'click'");
        this.view6 = view;
        view.setOnClickListener(new ColorPanelCloseClickListener(target));
        view = Utils.findRequiredView(source, 2131362470, "method 'click'");
        this.view7 = view;
        view.setOnClickListener(new ToggleClickListener(target));
    }

    @Override
    public final void unbind() {
        FrameActivityView target = this.target;
        // A second call throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops target's references to the view tree.
        target.mBifBg = null;
        target.mIvTime = null;
        target.mIvSrc = null;
        target.mEditView = null;
        target.mBottomView = null;
        target.content = null;
        target.mClTop = null;
        target.mBottomMenu = null;
        target.mDragZoomView = null;
        target.mSave = null;
        target.mBottomSheetLayout = null;
        target.mFrameColorPannel = null;
        target.mColorPick = null;
        target.mBrightnessSlideBar = null;
        target.mTopMask = null;
        // Each listener is removed before its view reference is dropped, since the view cannot be
        // reached afterwards.
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        this.view7.setOnClickListener(null);
        this.view7 = null;
    }
}

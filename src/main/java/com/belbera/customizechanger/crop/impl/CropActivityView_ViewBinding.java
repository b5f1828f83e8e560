/*
 * Binds CropActivityView's crop image and bottom bar and sets three click handlers. Tapping the
 * crop image toggles the bottom bar, back finishes the view's context, and confirm hands the crop
 * view to the presenter. The clicked views are kept in fields so unbind can remove their
 * listeners.
 */
package com.belbera.customizechanger.crop.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.crop.widget.cropimage.CropImageView;

public class CropActivityView_ViewBinding implements Unbinder {
  public CropActivityView target;

  public View cropView;

  public View backView;

  public View confirmView;

  public CropActivityView_ViewBinding(final CropActivityView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296434, "field 'mCropView' and method 'clickScreen'");
    target.mCropView = Utils.castView(view, 2131296434, "field 'mCropView'", CropImageView.class);
    cropView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap triggers
    // one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Visibility is read at click time: a visible bar is hidden and a GONE bar is shown.
        if (target.mBottomView.getVisibility() == View.VISIBLE) {
          target.animateBottomView(false);
        } else {
          target.animateBottomView(true);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.context.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirm'");
    Utils.castView(view, R.id.confirm, "field 'confirm'", AppCompatImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.confirmCrop(target.mCropView);
      }
    });
    // mBottomView is bound after the listeners are set, which works because the toggle reads it
    // only when a click happens.
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'mBottomView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CropActivityView target = this.target;
    // A second unbind throws here. Target is nulled last, after the fields are cleared and all
    // three listeners removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCropView = null;
    target.mBottomView = null;

    cropView.setOnClickListener(null);
    cropView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}

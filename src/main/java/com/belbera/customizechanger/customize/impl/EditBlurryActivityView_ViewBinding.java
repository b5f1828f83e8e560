/*
 * Binds the views of EditBlurryActivityView and installs debounced click handlers that move the
 * editor between its modes. The center text goes from mode 1 to 2. The left icon finishes the
 * activity in mode 1 and returns to mode 1 from 2 or 3. The right icon saves the displayed bitmap
 * in mode 1 and moves to mode 3, returns to mode 1 from 2, and confirms in mode 3. Tapping the
 * image toggles the bottom bar, and the close icon finishes the activity. Each clickable view is
 * kept in a field so that unbind can remove its listener.
 */
package com.belbera.customizechanger.customize.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import common.mvp.framework.android.task.Processor;

import com.umeng.cconfig.R;

import e.u.t;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditBlurryActivityView_ViewBinding implements Unbinder {
  public EditBlurryActivityView target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  public View imageClickView;

  public View closeView;

  public View leftIconView;

  public View rightIconView;

  public View centerTextView;

  public EditBlurryActivityView_ViewBinding(EditBlurryActivityView target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, 2131296390, "field 'mCardView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'mImageView' and method 'clickImage'");
    target.mImageView = Utils.castView(view, R.id.image, "field 'mImageView'", AppCompatImageView.class);
    imageClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not toggle the bar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Re-runs the processor created in initView unless a run is still in progress.
        Processor processor = target.processor;
        if (!processor.isRunning) {
          processor.execute();
        }
        // Toggle the bottom bar together with the seek bar and the preview
        if (target.mBottomView.getVisibility() == View.VISIBLE) {
          target.animateBottomView(false);
          if (target.mode == 2) {
            target.blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(target.activity, 2130772005));
            target.blurrySeekbar.setVisibility(View.GONE);
          }
          if (target.mode != 3) {
            target.mPreview.setVisibility(View.VISIBLE);
          }
        } else {
          target.animateBottomView(true);
          if (target.mode == 2) {
            target.blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(target.activity, 2130772004));
            target.blurrySeekbar.setVisibility(View.VISIBLE);
          }
          if (target.mode != 3) {
            target.mPreview.setVisibility(View.GONE);
          }
        }
      }
    });
    target.mTitleGroup = Utils.findRequiredViewAsType(source, 2131296512, "field 'mTitleGroup'", Group.class);
    view = Utils.findRequiredView(source, 2131296414, "field 'mClose' and method 'clickClose'");
    AppCompatImageView closeIcon = Utils.castView(view, 2131296414, "field 'mClose'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity.finish();
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, 2131296669, "field 'mPreview'", AppCompatImageView.class);
    target.blurrySeekbar = Utils.findRequiredViewAsType(source, 2131296371, "field 'blurrySeekbar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, 2131296554, "field 'mLeftIcon' and method 'clickLeft'");
    target.mLeftIcon = Utils.castView(view, 2131296554, "field 'mLeftIcon'", AppCompatImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Mode 1 leaves the screen, and modes 2 and 3 step back to mode 1.
        int mode = target.mode;
        if (mode == 1) {
          target.activity.finish();
        } else if (mode == 2) {
          target.setMode(1);
        } else if (mode == 3) {
          // The card is restored to full screen with square corners before mode 1 is set, undoing
          // what the right icon did when entering mode 3.
          target.animateCardCorners(false);
          target.setMode(1);
        }
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.right_icon, "field 'mRightIcon' and method 'clickRight'");
    target.mRightIcon = Utils.castView(view, butterknife.R.id.right_icon, "field 'mRightIcon'", AppCompatImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        int mode = target.mode;
        if (mode == 1) {
          // Save the blurred image and switch to the result mode
          t.g1(2131689602);
          // The name is unique per save because it ends in the current epoch milliseconds.
          target.savedName = "blurry_" + System.currentTimeMillis();
          // Saves the bitmap currently shown in the image view, which is the blurred result, not
          // previewBitmap, and expects that drawable to be a BitmapDrawable.
          BitmapDrawable drawable = (BitmapDrawable) target.mImageView.getDrawable();
          // The stored Uri is later returned by getResultUri and used by the center-text handler
          // in mode 3.
          target.resultUri = t.a1(target.activity, drawable.getBitmap(), target.savedName, Bitmap.CompressFormat.JPEG);
          target.animateCardCorners(true);
          target.setMode(3);
        } else if (mode == 2) {
          target.setMode(1);
        } else if (mode == 3) {
          // In mode 3 the right icon hands the result to the presenter.
          target.presenter.confirm();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131296395, "field 'mCenterText' and method 'clickCenterText'");
    target.mCenterText = Utils.castView(view, 2131296395, "field 'mCenterText'", AppCompatTextView.class);
    centerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        int mode = target.mode;
        // Only modes 1 and 3 respond, so tapping the center text in mode 2 does nothing.
        if (mode == 1) {
          target.setMode(2);
        } else if (mode == 3) {
          // Passes the saved result, derived from resultUri, to the presenter.
          target.presenter.handleSavedImage(t.i0(target.activity, target.resultUri));
        }
      }
    });
    // The bottom view is bound last, which works because the handlers above read it only when a
    // click happens after construction.
    target.mBottomView = Utils.findRequiredViewAsType(source, 2131296376, "field 'mBottomView'", RelativeLayout.class);
  }

  /**
   * The target is cleared first, so a second call throws. Each kept view then has its listener
   * removed so that it no longer holds the editor view.
   */
  @Override
  public void unbind() {
    EditBlurryActivityView target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCardView = null;
    target.mImageView = null;
    target.mTitleGroup = null;
    target.mPreview = null;
    target.blurrySeekbar = null;
    target.mLeftIcon = null;
    target.mRightIcon = null;
    target.mCenterText = null;
    target.mBottomView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    centerTextView.setOnClickListener(null);
    centerTextView = null;
  }
}

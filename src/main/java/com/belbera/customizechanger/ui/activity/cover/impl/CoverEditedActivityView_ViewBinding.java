/*
 * Connects CoverEditedActivityView's fields to views in an inflated layout and wires the close
 * icon to the close method. Most fields are looked up with findViewById, which returns null when a
 * view is absent, and that is why the activity view null-checks every field. Only the close icon
 * is looked up as a required view. unbind clears every field and the click listener, and it may
 * run only once.
 */
package com.belbera.customizechanger.ui.activity.cover.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.belbera.customizechanger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CoverEditedActivityView_ViewBinding implements Unbinder {

  public CoverEditedActivityView target;

  /**
   * Kept so that unbind can detach the close listener.
   */
  public View closeView;

  public CoverEditedActivityView_ViewBinding(CoverEditedActivityView target, View view) {
    this.target = target;
    target.mRoot = Utils
        .castView(view.findViewById(2131362183), R.id.root, "field 'mRoot'", ConstraintLayout.class);
    target.mEditedAreaParent = Utils
        .castView(view.findViewById(2131362189), R.id.clParent, "field 'mEditedAreaParent'",
            ConstraintLayout.class);
    target.mBottomRv = Utils
        .castView(view.findViewById(2131362181), R.id.bottomRv, "field 'mBottomRv'", RecyclerView.class);
    target.mIvMode1 = Utils
        .castView(view.findViewById(R.id.iv_mode_1), R.id.iv_mode_1, "field 'mIvMode1'", ImageView.class);
    target.mIvMode2 = Utils
        .castView(view.findViewById(2131362185), R.id.iv_mode_2, "field 'mIvMode2'", ImageView.class);
    target.mIvMode3 = Utils
        .castView(view.findViewById(2131362186), R.id.iv_mode_3, "field 'mIvMode3'", ImageView.class);
    View view1 = Utils
        .findRequiredView(view, R.id.iv_close, "method 'close'");
    target.mIvClose = Utils.castView(view1, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view1;
    // Repeated rapid taps are debounced before close is called.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.mPhotoView = Utils
        .castView(view.findViewById(2131362188), R.id.mPhotoView, "field 'mPhotoView'", PhotoView.class);
    target.mTopRv = Utils
        .castView(view.findViewById(2131362190), R.id.topRv, "field 'mTopRv'", RecyclerView.class);
    target.mIvFinish = Utils
        .castView(view.findViewById(2131362179), R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    target.mFlEditArea = Utils
        .castView(view.findViewById(2131362187), R.id.fl_edit_area, "field 'mFlEditArea'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CoverEditedActivityView target = this.target;
    // A second unbind call finds target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRoot = null;
    target.mEditedAreaParent = null;
    target.mBottomRv = null;
    target.mIvMode1 = null;
    target.mIvMode2 = null;
    target.mIvMode3 = null;
    target.mIvClose = null;
    target.mPhotoView = null;
    target.mTopRv = null;
    target.mIvFinish = null;
    target.mFlEditArea = null;

    // Removing the listener drops its reference to the target as well.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

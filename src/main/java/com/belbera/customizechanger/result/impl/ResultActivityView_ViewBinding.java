/*
 * Connects ResultActivityView to its layout: the constructor looks up each view by id, stores the
 * ones the view uses in its fields, and gives five of them a click listener that forwards to
 * target.click. The clickable views are also kept here so that a() can detach their listeners. a()
 * drops the target, clears four view fields and all five listeners, and may run only once.
 */
package com.belbera.customizechanger.result.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import f.c.b;
import f.c.c_2;

public class ResultActivityView_ViewBinding implements Unbinder {
  public ResultActivityView target;

  public View closeView;

  public View leftView;

  public View centerBgView;

  public View centerTvView;

  public View rightView;

  /**
   * target is stored first so that a() can later check whether the bindings are still live.
   */
  public ResultActivityView_ViewBinding(final ResultActivityView target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.close, "field 'close' and method 'click'");
    target.close = c_2.a(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    target.src = c_2.c(source, R.id.src, "field 'src'", ImageView.class);
    view = c_2.b(source, R.id.mLeft, "field 'mLeft' and method 'click'");
    // mLeft and mLlCenter are looked up without being assigned to a field; mLeft still gets a
    // click listener, and mLlCenter gets none.
    c_2.a(view, R.id.mLeft, "field 'mLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    c_2.c(source, R.id.mLlCenter, "field 'mLlCenter'", LinearLayout.class);
    view = c_2.b(source, R.id.mCenterBg, "field 'mCenterBg' and method 'click'");
    target.mCenterBg = c_2.a(view, R.id.mCenterBg, "field 'mCenterBg'", ImageView.class);
    centerBgView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    view = c_2.b(source, R.id.mCenterTv, "field 'mCenterTv' and method 'click'");
    target.mCenterTv = c_2.a(view, R.id.mCenterTv, "field 'mCenterTv'", TextView.class);
    centerTvView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
    view = c_2.b(source, R.id.mRight, "field 'mRight' and method 'click'");
    target.mRight = c_2.a(view, R.id.mRight, "field 'mRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void a() {
    ResultActivityView target = this.target;
    // target doubles as the bound flag, so a second call throws instead of touching views that
    // were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.src = null;
    target.mCenterBg = null;
    target.mCenterTv = null;
    target.mRight = null;

    // Each stored view loses its listener before its reference is dropped, so later clicks no
    // longer reach the released target.
    closeView.setOnClickListener(null);
    closeView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    centerBgView.setOnClickListener(null);
    centerBgView = null;
    centerTvView.setOnClickListener(null);
    centerTvView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}

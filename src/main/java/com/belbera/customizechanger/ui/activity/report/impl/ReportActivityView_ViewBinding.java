/*
 * Connects the report screen's two click targets to ReportActivityView. The root layout calls
 * clickAddImage and the upload button calls clickUpload, both through debouncing listeners. unbind
 * detaches both listeners, and a second call throws.
 */
package com.belbera.customizechanger.ui.activity.report.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public final class ReportActivityView_ViewBinding implements Unbinder {
  public ReportActivityView target;

  public View addImageView;

  public View uploadView;

  public ReportActivityView_ViewBinding(final ReportActivityView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and its message
    // names the method.
    view = Utils.findRequiredView(source, R.id.root, "method 'clickAddImage'");
    addImageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_upload, "method 'clickUpload'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpload();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addImageView.setOnClickListener(null);
    addImageView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}

/*
 * Connects CreateTagActivityView to its inflated layout. The constructor looks up each required
 * view by id, casts it into the target's matching field and attaches debounced click listeners
 * that call back, complete, clickPrimaryTag and clickSubTag. unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CreateTagActivityView_ViewBinding implements Unbinder {
  /**
   * Null here marks the bindings as already released.
   */
  public CreateTagActivityView target;

  /**
   * Clicked views are kept apart from the target's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  public View backView;

  public View completeView;

  public View primaryTagItemView;

  public View subTagItemView;

  public CreateTagActivityView_ViewBinding(final CreateTagActivityView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id; the found
    // view then serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The title id comes from the butterknife R class rather than the app's R, and the title gets
    // no listener.
    target.mTitle = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'mTitle'"), butterknife.R.id.title, "field 'mTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'mComplete' and method 'complete'");
    target.mComplete = Utils.castView(view, R.id.complete, "field 'mComplete'", AppCompatButton.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_tag_item, "field 'mPrimaryTagItem' and method 'clickPrimaryTag'");
    target.mPrimaryTagItem = Utils.castView(view, R.id.primary_tag_item, "field 'mPrimaryTagItem'", ConstraintLayout.class);
    primaryTagItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrimaryTag();
      }
    });
    target.mPrimaryTagLayout = Utils.castView(Utils.findRequiredView(source, R.id.primary_tag_layout, "field 'mPrimaryTagLayout'"), R.id.primary_tag_layout, "field 'mPrimaryTagLayout'", TagCloudLayout.class);
    view = Utils.findRequiredView(source, R.id.sub_tag_item, "field 'mSubTagItem' and method 'clickSubTag'");
    target.mSubTagItem = Utils.castView(view, R.id.sub_tag_item, "field 'mSubTagItem'", ConstraintLayout.class);
    subTagItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubTag();
      }
    });
    target.mSubTagLayout = Utils.castView(Utils.findRequiredView(source, R.id.sub_tag_layout, "field 'mSubTagLayout'"), R.id.sub_tag_layout, "field 'mSubTagLayout'", TagCloudLayout.class);
  }

  @Override
  public void unbind() {
    CreateTagActivityView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mComplete = null;
    target.mPrimaryTagItem = null;
    target.mPrimaryTagLayout = null;
    target.mSubTagItem = null;
    target.mSubTagLayout = null;

    // Removing the listeners cuts the views' references to the target held by the anonymous click
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    primaryTagItemView.setOnClickListener(null);
    primaryTagItemView = null;
    subTagItemView.setOnClickListener(null);
    subTagItemView = null;
  }
}

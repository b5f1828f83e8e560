/*
 * Connects UploadTagActivityView to its layout. The constructor finds each required view by id,
 * casts it into the target's field and attaches debounced click listeners that call complete and
 * back. unbind nulls those fields, detaches both listeners and throws if it is called a second
 * time.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UploadTagActivityView_ViewBinding implements Unbinder {
  public UploadTagActivityView target;

  /**
   * Kept so unbind can detach the listeners; the back view has no field on the target.
   */
  public View completeView;

  public View backView;

  public UploadTagActivityView_ViewBinding(final UploadTagActivityView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent, so a layout missing any
    // of these views fails at bind time.
    target.mRoot = Utils.castView(Utils.findRequiredView(source, 2131363593, "field 'mRoot'"), 2131363593, "field 'mRoot'", ConstraintLayout.class);
    target.editText = Utils.castView(Utils.findRequiredView(source, R.id.edit_text, "field 'editText'"), R.id.edit_text, "field 'editText'", EditText.class);
    target.tagLayout = Utils.castView(Utils.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'"), R.id.tag_layout, "field 'tagLayout'", TagCloudLayout.class);
    // The same view is stored in completeTextView and also gets the listener that calls
    // complete().
    view = Utils.findRequiredView(source, 2131363596, "field 'completeTextView' and method 'complete'");
    target.completeTextView = Utils.castView(view, 2131363596, "field 'completeTextView'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    target.tagNum = Utils.castView(Utils.findRequiredView(source, 2131363598, "field 'tagNum'"), 2131363598, "field 'tagNum'", TextView.class);
    target.mTagHis = Utils.castView(Utils.findRequiredView(source, 2131363590, "field 'mTagHis'"), 2131363590, "field 'mTagHis'", ConstraintLayout.class);
    target.tagHisLayout = Utils.castView(Utils.findRequiredView(source, 2131363583, "field 'tagHisLayout'"), 2131363583, "field 'tagHisLayout'", TagCloudLayout.class);
    // The back control is only a click source and is assigned to no field.
    view = Utils.findRequiredView(source, 2131363592, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UploadTagActivityView target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.editText = null;
    target.tagLayout = null;
    target.completeTextView = null;
    target.tagNum = null;
    target.mTagHis = null;
    target.tagHisLayout = null;

    // Detaching the listeners drops the anonymous classes' references to the target view.
    completeView.setOnClickListener(null);
    completeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

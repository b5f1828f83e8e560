/*
 * Binds the upload form's fields to their views and attaches a click listener to five controls,
 * each of which calls one of the form's handler methods. unbind reverses both steps. The five
 * clickable views are kept in fields because unbind must reach them again to detach their
 * listeners. A binding can be unbound only once.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.upload.portfolio.UploadPicRecyclerView;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

public class UploadMaterialActivityView_ViewBinding implements Unbinder {
  public UploadMaterialActivityView target;

  /**
   * This and the next four fields hold the clickable views so that unbind can remove their
   * listeners.
   */
  public View addImageView;

  public View categoryItemView;

  public View tagItemView;

  public View setItemView;

  public View uploadView;

  public UploadMaterialActivityView_ViewBinding(UploadMaterialActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    View view;
    // Each required lookup throws when the id is missing from the layout, and castView throws when
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.addImage, "field 'addImage' and method 'addPic'");
    ConstraintLayout addImage = Utils.castView(view, R.id.addImage, "field 'addImage'", ConstraintLayout.class);
    addImageView = view;
    // Clicks on the add-image view reach addPic through a debouncing listener. The same pattern
    // repeats below for the category, tag, set and upload controls.
    view.setOnClickListener(new AddPicClickListener(target));
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_upload_id, "field 'mRecyclerView'"), R.id.rv_upload_id, "field 'mRecyclerView'", UploadPicRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.category_item, "field 'mCategoryItem' and method 'selectCategory'");
    ConstraintLayout categoryItem = Utils.castView(view, R.id.category_item, "field 'mCategoryItem'", ConstraintLayout.class);
    categoryItemView = view;
    view.setOnClickListener(new CategoryClickListener(target));
    target.tvCategory = Utils.castView(Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'"), R.id.tvCategory, "field 'tvCategory'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tag_item, "field 'mTagItem' and method 'selectTag'");
    ConstraintLayout tagItem = Utils.castView(view, R.id.tag_item, "field 'mTagItem'", ConstraintLayout.class);
    tagItemView = view;
    view.setOnClickListener(new TagClickListener(target));
    view = Utils.findRequiredView(source, R.id.set_item, "field 'mSetItem' and method 'selectSet'");
    ConstraintLayout setItem = Utils.castView(view, R.id.set_item, "field 'mSetItem'", ConstraintLayout.class);
    setItemView = view;
    view.setOnClickListener(new SetClickListener(target));
    target.tvSetName = Utils.castView(Utils.findRequiredView(source, R.id.tvSetName, "field 'tvSetName'"), R.id.tvSetName, "field 'tvSetName'", AppCompatTextView.class);
    target.mTagLayout = Utils.castView(Utils.findRequiredView(source, R.id.tag_layout, "field 'mTagLayout'"), R.id.tag_layout, "field 'mTagLayout'", TagCloudLayout.class);
    view = Utils.findRequiredView(source, R.id.btUpload, "field 'btUpload' and method 'upload'");
    AppCompatButton btUpload = Utils.castView(view, R.id.btUpload, "field 'btUpload'", AppCompatButton.class);
    uploadView = view;
    view.setOnClickListener(new UploadClickListener(target));
    target.cbAgree = Utils.castView(Utils.findRequiredView(source, R.id.cbAgree, "field 'cbAgree'"), R.id.cbAgree, "field 'cbAgree'", AppCompatCheckBox.class);
    target.tvAgreeProtocol = Utils.castView(Utils.findRequiredView(source, R.id.tvAgreeProtocol, "field 'tvAgreeProtocol'"), R.id.tvAgreeProtocol, "field 'tvAgreeProtocol'", AppCompatTextView.class);
  }

  @Override
  public final void unbind() {
    UploadMaterialActivityView target = this.target;
    // Clearing target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The form's view fields are nulled so it no longer holds the layout's views.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.tvCategory = null;
    target.tvSetName = null;
    target.mTagLayout = null;
    target.cbAgree = null;
    target.tvAgreeProtocol = null;

    // Removing each listener drops the link from the view back to the form, and then the view
    // reference is cleared.
    addImageView.setOnClickListener(null);
    addImageView = null;
    categoryItemView.setOnClickListener(null);
    categoryItemView = null;
    tagItemView.setOnClickListener(null);
    tagItemView = null;
    setItemView.setOnClickListener(null);
    setItemView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}

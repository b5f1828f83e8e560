/*
 * Hosts the tag-creation screen, backed by CreateTagActivityView; getPresenter builds a
 * CreateTagPresenterImpl on its first call and returns that same instance afterwards.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.upload.material.impl.CreateTagActivityView;

import tagging.CreateTagPresenterImpl;

import presenter.ActivityPresenter;

public class CreateTagActivity extends BaseActivity<CreateTagActivityView> {

  public CreateTagPresenterImpl presenter = null;

  @Override
  public ActivityPresenter getPresenter() {
    if (presenter == null) presenter = new CreateTagPresenterImpl();
    return presenter;
  }
}

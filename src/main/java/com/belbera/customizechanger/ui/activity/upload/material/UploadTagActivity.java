/*
 * Hosts the screen for typing upload tags, with UploadTagActivityView as its view. The presenter
 * is created once, on first request. The back key goes to the view's back handling, and the window
 * gets a white status bar in light mode.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import android.graphics.Color;
import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

import tagging.UploadTagPresenterImpl;

import contract.UploadTagPresenter;

import statusbar.StatusBarUtils;

import presenter.ActivityPresenter;

public class UploadTagActivity extends BaseActivity<UploadTagActivityView> {

  public UploadTagPresenter presenter = null;


  @Override
  public void onBackPressed() {
    // Routes the back key to the view, which finishes the activity itself.
    mvpView.back();
  }

  @Override
  public ActivityPresenter getPresenter() {
    if (presenter == null) presenter = new UploadTagPresenterImpl();
    return presenter;
  }

  @Override
  public void initWindow(Bundle savedInstanceState) {
    StatusBarUtils.setLightMode(getWindow(), true);
    getWindow().setStatusBarColor(Color.WHITE);
  }
}

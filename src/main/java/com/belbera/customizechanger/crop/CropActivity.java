/*
 * Hosts CropActivityView with a lazily created CropPresenter. Callers launch it through start,
 * which puts the image path, crop configuration and a callback id into the intent.
 */
package com.belbera.customizechanger.crop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.app.common.base.BaseActivity;
import com.app.common.crop.presenter.CropPresenter;
import com.mvp.lib.core.presenter.ActivityPresenter;

import com.belbera.customizechanger.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.crop.impl.CropActivityView;

import e.u.t;

public class CropActivity extends BaseActivity<CropActivityView> {
  public CropPresenter presenter = null;

  @Override
  public void onBeforeCreate(Bundle savedInstanceState) {
    t.k1(this);
  }

  @Override
  public ActivityPresenter createPresenter() {
    if (this.presenter == null) {
      this.presenter = new CropPresenter();
    }
    return this.presenter;
  }

  /**
   * The extras use the keys imagePath, cropConfig and callbackId. The config travels as a
   * Parcelable, so it is written in the field order of its writeToParcel.
   */
  public static void start(Context activity, CropConfigParcelable config, String path, long callbackId) {
    Intent intent = new Intent(activity, CropActivity.class);
    intent.putExtra("imagePath", path);
    intent.putExtra("cropConfig", config);
    intent.putExtra("callbackId", callbackId);
    ContextCompat.startActivity(activity, intent, null);
  }
}

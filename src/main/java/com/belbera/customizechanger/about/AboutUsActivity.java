/*
 * Hosts AboutUsView on a screen, creates its AboutUsPresenter lazily, and offers a static start
 * helper that launches the screen from any Context.
 */
package com.belbera.customizechanger.about;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.app.common.about.presenter.AboutUsPresenter;
import com.app.common.base.BaseActivity;
import com.mvp.lib.core.presenter.ActivityPresenter;

import com.belbera.customizechanger.about.impl.AboutUsView;

public class AboutUsActivity extends BaseActivity<AboutUsView> {

  public AboutUsPresenter presenter = null;

  @Override
  public ActivityPresenter createPresenter() {
    // Creating the presenter lazily means repeated calls return the same instance instead of a new
    // one.
    if (this.presenter == null) {
      this.presenter = new AboutUsPresenter();
    }
    return this.presenter;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, AboutUsActivity.class);
    ContextCompat.startActivity(context, intent, null);
  }
}

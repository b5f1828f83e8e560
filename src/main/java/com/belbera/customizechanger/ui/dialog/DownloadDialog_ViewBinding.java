/*
 * Finds DownloadDialog's Lottie view and two text views by id and assigns them to its fields; it
 * fails with the field name if one is missing or has the wrong type. unbind nulls those fields,
 * after which DownloadDialog's setters skip their view updates.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    target.lottieAnimate = Utils.castView(Utils.findRequiredView(source, R.id.lottie_animate, "field 'lottieAnimate'"), R.id.lottie_animate,
        "field 'lottieAnimate'", LottieAnimationView.class);
    target.tvMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'",
        AppCompatTextView.class);
    target.tvMsgProgress = Utils.castView(Utils.findRequiredView(source, R.id.tv_msg_progress, "field 'tvMsgProgress'"), R.id.tv_msg_progress,
        "field 'tvMsgProgress'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DownloadDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimate = null;
    target.tvMsg = null;
    target.tvMsgProgress = null;
  }
}

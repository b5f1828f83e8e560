/*
 * Drives the crop screen. After binding, it initializes the presenter, sets up CropImageView from
 * the presenter's CropConfigParcelable and asks the presenter to load the image. It also runs a
 * bottom bar that slides away when a timer fires and slides back on request. scheduleHide and
 * animateBottomView share the DelayTimer: showing the bar restarts the countdown and hiding it
 * stops the timer.
 */
package com.belbera.customizechanger.crop.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.common.crop.contract.ICropPresenter;
import com.app.common.crop.presenter.BottomViewRunnable;
import com.app.common.rx.SimpleObserver;
import com.app.common.timer.DelayTimer;
import com.mvp.lib.core.view.BaseMvpView;
import com.mvp.lib.core.view.IView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.crop.widget.cropimage.CropImageView;

public class CropActivityView extends BaseMvpView<ICropPresenter> implements IView.ActivityView {

  @BindView
  public CropImageView mCropView;

  @BindView
  public RelativeLayout mBottomView;

  public DelayTimer timer = null;

  public ObjectAnimator animator;

  @Override
  public void initView() {
    // The presenter is initialized before its crop config is read below.
    this.presenter.initialize();
    // post defers BottomViewRunnable until the view's message queue runs it, after this method has
    // finished.
    mBottomView.post(new BottomViewRunnable(this));

    CropConfigParcelable config = this.presenter.getCropConfig();

    this.mCropView.setMaxScale(7f);
    this.mCropView.setRotateEnable(true);
    this.mCropView.gestureEnabled = true;
    this.mCropView.setBounceEnable(!config.isFixedMode());
    this.mCropView.setCropMargin(config.cropMargin);
    this.mCropView.setCircle(config.circle);
    // A circular crop forces a 1:1 aspect; for example, aspect 16:9 with circle set gives 1, 1.
    this.mCropView.setCropAspect(config.circle ? 1 : config.aspectX,
        config.circle ? 1 : config.aspectY);

    if (config.restoreInfo != null) {
      this.mCropView.setRestoreInfo(config.restoreInfo);
    }

    this.presenter.loadImage(this.mCropView, this.mCropView.getWidth(), true);

    this.scheduleHide();
  }

  // Hides the bottom bar once the timer fires, restarting it if it is already running.
  public final void scheduleHide() {
    // The timer is created on first use and reused afterwards; a running countdown is reset before
    // the delay is set and the timer restarted.
    if (timer == null) {
      timer = new DelayTimer();
    }
    if (timer.running) {
      timer.reset();
    }
    timer.setDelay(6);
    timer.start(new SimpleObserver() {
      @Override
      public void onNext(Object o) {
        // The bar may be unbound by the time the timer fires, hence the null check.
        if (mBottomView != null) {
          animateBottomView(false);
        }
      }
    });
  }

  public final void animateBottomView(boolean show) {
    if (this.mBottomView == null) {
      return;
    }
    int height = mBottomView.getHeight();

    // Showing slides the bar from its height to offset 0, for example 120 → 0 px over 300 ms, and
    // restarts the hide countdown. Hiding slides it from 0 to 120 and stops the timer.
    if (show) {
      scheduleHide();
      animator = new ObjectAnimator().ofFloat(mBottomView, "translationY", new float[] {height, 0});
    } else {
      animator = new ObjectAnimator().ofFloat(mBottomView, "translationY", new float[] {0, height});
      if (timer != null) {
        timer.stop();
      }
    }

    animator.setDuration(300);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The bar becomes VISIBLE when a show starts but GONE only when a hide ends, so it stays
        // on screen while it slides out.
        if (show && (mBottomView != null)) {
          mBottomView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!show && (mBottomView != null)) {
          mBottomView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animator.start();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_crop;
  }
}

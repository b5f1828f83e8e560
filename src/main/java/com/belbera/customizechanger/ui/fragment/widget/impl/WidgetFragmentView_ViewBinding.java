/*
 * Connects the widget fragment's layout views to its fields and attaches the download button's
 * click handler, then undoes both on unbind. The constructor looks up each required id in the
 * source view, checks its type and stores it. unbind sets the same fields to null and detaches the
 * listener, and it may be called only once.
 */
package com.belbera.customizechanger.ui.fragment.widget.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class WidgetFragmentView_ViewBinding implements Unbinder {
  public WidgetFragmentView target;

  public View btTryView;

  /**
   * Each description string names the field and method that the id serves, and it goes into the
   * error raised if the view is missing or has the wrong type.
   */
  public WidgetFragmentView_ViewBinding(final WidgetFragmentView target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btTry' and method 'accessApp'");
    // The download button is cast only to check its type; no fragment field receives it, so
    // btTryView keeps it for unbind to detach.
    Utils.castView(view, R.id.btnDownload, "field 'btTry'", AppCompatButton.class);
    btTryView = view;
    view.setOnClickListener(new AccessAppListener(target));
    target.groupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.clGroupDownload, "field 'groupNetwork'"), R.id.clGroupDownload, "field 'groupNetwork'", Group.class);
    target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.btnReload, "field 'mTextReload'"), R.id.btnReload, "field 'mTextReload'", AppCompatTextView.class);
    target.mAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'mAnimationView'"), R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  public final void unbind() {
    WidgetFragmentView target = this.target;
    // A null target marks the bindings as already cleared, so a second call fails instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.imageView = null;
    target.groupNetwork = null;
    target.mTextReload = null;
    target.mAnimationView = null;

    // Removing the listener drops AccessAppListener's reference to the fragment.
    btTryView.setOnClickListener(null);
    btTryView = null;
  }
}

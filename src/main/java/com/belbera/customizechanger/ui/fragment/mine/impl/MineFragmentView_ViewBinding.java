/*
 * Looks up the screen's views under a source view, stores most of them into the fragment's fields,
 * and attaches debounced click listeners that all forward to the fragment's single click(View)
 * method. The constructor does all the work at once, so every listed id must exist under source or
 * construction fails. unbind reverses it by nulling the fragment's fields and detaching each
 * listener. The eleven View fields exist only so unbind can reach the clickable views, including
 * ones the fragment keeps no field for. Calling unbind twice throws, because the first call clears
 * target.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.MWToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and the clickable views from construction until unbind; one instance serves
 * one bound view tree.
 */
public class MineFragmentView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  public MineFragmentView target;

  /**
   * Kept only so unbind can remove this view's listener; every View field below follows the same
   * pattern.
   */
  public View userInfoView;

  public View followAreaView;

  public View fansAreaView;

  public View applyCreatorView;

  public View telbeLioView;

  public View meMirrorView;

  public View meCollectView;

  public View meDownloadView;

  /**
   * These three views get click handling but no field on the fragment, so these fields are the
   * only references kept to them.
   */
  public View clickViewOne;

  public View clickViewTwo;

  public View clickViewThree;

  public MineFragmentView_ViewBinding(MineFragmentView target, View source) {
    this.target = target;
    View view;

    // Only checks that the id resolves to a TabLayout: findRequiredView throws if the view is
    // missing, and castView throws if the type differs. The result is not stored, so unbind has
    // nothing to clear for it.
    Utils.castView(Utils.findRequiredView(source, 2131362915, "field 'mTabLayout'"), 2131362915, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, 2131363174, "field 'mViewPager'"), 2131363174, "field 'mViewPager'", ViewPager2.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id; mPremiumIcon
    // below works the same way.
    target.mStatubar = Utils.findRequiredView(source, 2131362881, "field 'mStatubar'");
    target.mTitle = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'mTitle'"), butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mUserAvatar = Utils.castView(Utils.findRequiredView(source, 2131363144, "field 'mUserAvatar'"), 2131363144, "field 'mUserAvatar'", CircleImageView.class);
    target.mUserName = Utils.castView(Utils.findRequiredView(source, 2131363146, "field 'mUserName'"), 2131363146, "field 'mUserName'", TextView.class);
    target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, 2131361969, "field 'mAppBarLayout'"), 2131361969, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMineToobar = Utils.castView(Utils.findRequiredView(source, 2131362581, "field 'mMineToobar'"), 2131362581, "field 'mMineToobar'", Toolbar.class);
    // The description names both the field and the method, so the error thrown for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, 2131363145, "field 'mUserInfo' and method 'click'");
    target.mUserInfo = Utils.castView(view, 2131363145, "field 'mUserInfo'", LinearLayout.class);
    userInfoView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before an earlier click
    // from any such listener has cleared the next main-loop pass, so a fast double tap reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so the view argument is the only
        // thing that tells which one was tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362643, "field 'mFollowArea' and method 'click'");
    // The cast result is dropped because the fragment has no field for this view. The line only
    // type-checks it, and the local field keeps it for unbind.
    Utils.castView(view, 2131362643, "field 'mFollowArea'", LinearLayout.class);
    followAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362642, "field 'mFansArea' and method 'click'");
    Utils.castView(view, 2131362642, "field 'mFansArea'", LinearLayout.class);
    fansAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLlUserFans = Utils.castView(Utils.findRequiredView(source, 2131362641, "field 'mLlUserFans'"), 2131362641, "field 'mLlUserFans'", LinearLayout.class);
    target.mUserVipEntrance = Utils.castView(Utils.findRequiredView(source, 2131363147, "field 'mUserVipEntrance'"), 2131363147, "field 'mUserVipEntrance'", LinearLayout.class);
    target.mTvVipInfo = Utils.castView(Utils.findRequiredView(source, 2131362640, "field 'mTvVipInfo'"), 2131362640, "field 'mTvVipInfo'", TextView.class);
    target.mFocusNumber = Utils.castView(Utils.findRequiredView(source, 2131362551, "field 'mFocusNumber'"), 2131362551, "field 'mFocusNumber'", TextView.class);
    target.mFansNumber = Utils.castView(Utils.findRequiredView(source, 2131362550, "field 'mFansNumber'"), 2131362550, "field 'mFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, 2131361992, "field 'mApplyCreator' and method 'click'");
    target.mApplyCreator = Utils.castView(view, 2131361992, "field 'mApplyCreator'", ConstraintLayout.class);
    applyCreatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mCreatorTag = Utils.castView(Utils.findRequiredView(source, 2131362166, "field 'mCreatorTag'"), 2131362166, "field 'mCreatorTag'", ImageView.class);
    target.mPremiumIcon = Utils.findRequiredView(source, 2131362580, "field 'mPremiumIcon'");
    view = Utils.findRequiredView(source, 2131363039, "field 'tvTelbeLio' and method 'click'");
    Utils.castView(view, 2131363039, "field 'tvTelbeLio'", TextView.class);
    telbeLioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363052, "field 'tvMeMirror' and method 'click'");
    Utils.castView(view, 2131363052, "field 'tvMeMirror'", TextView.class);
    meMirrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363050, "field 'tvMeCollect' and method 'click'");
    Utils.castView(view, 2131363050, "field 'tvMeCollect'", TextView.class);
    meCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363051, "field 'tvMeDownload' and method 'click'");
    Utils.castView(view, 2131363051, "field 'tvMeDownload'", TextView.class);
    meDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up for the click method only, with no cast, so these views may be of any type.
    view = Utils.findRequiredView(source, 2131362626, "method 'click'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362625, "method 'click'");
    clickViewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362638, "method 'click'");
    clickViewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the rest of the method can still
    // clear the fragment's fields.
    MineFragmentView target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seventeen fragment fields the constructor assigned, so the fragment keeps no
    // views from a torn-down layout.
    target.mViewPager = null;
    target.mToolbar = null;
    target.mStatubar = null;
    target.mTitle = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mAppBarLayout = null;
    target.mMineToobar = null;
    target.mUserInfo = null;
    target.mLlUserFans = null;
    target.mUserVipEntrance = null;
    target.mTvVipInfo = null;
    target.mFocusNumber = null;
    target.mFansNumber = null;
    target.mApplyCreator = null;
    target.mCreatorTag = null;
    target.mPremiumIcon = null;

    // Each listener is detached before its view is dropped. The anonymous listeners capture
    // target, so otherwise the views would keep the fragment reachable.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    followAreaView.setOnClickListener(null);
    followAreaView = null;
    fansAreaView.setOnClickListener(null);
    fansAreaView = null;
    applyCreatorView.setOnClickListener(null);
    applyCreatorView = null;
    telbeLioView.setOnClickListener(null);
    telbeLioView = null;
    meMirrorView.setOnClickListener(null);
    meMirrorView = null;
    meCollectView.setOnClickListener(null);
    meCollectView = null;
    meDownloadView.setOnClickListener(null);
    meDownloadView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
    clickViewThree.setOnClickListener(null);
    clickViewThree = null;
  }
}

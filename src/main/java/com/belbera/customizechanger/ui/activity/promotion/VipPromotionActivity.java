/*
 * Hosts the VIP promotion screen, delegating layout and state to its VipPromotionActivityView
 * (mView) and to a presenter created lazily by getLifecycleHelper. Back presses go through the
 * view's exit animation when it is enabled. onResume completes a login started from the screen: it
 * either requests the stored reward again or redraws the reward tiers.
 */
package com.belbera.customizechanger.ui.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bd.PromotionPresenterImpl;

import base.BaseActivity;

import cd.PromotionPresenter;

import com.belbera.customizechanger.ui.activity.promotion.impl.VipPromotionActivityView;

import util.LoginManager;
import app.common.ToastUtil;
import presenter.ActivityPresenter;

public class VipPromotionActivity extends BaseActivity<VipPromotionActivityView> {

    public PromotionPresenterImpl rewardHelper = null;

    /**
     * The bundle's extras, including the is_anim boolean that the view reads in initView, travel
     * on the intent to the new activity.
     */
    public static void buildIntent(Context context, Bundle bundleExtras) {
        Intent intent = new Intent(context, VipPromotionActivity.class);
        intent.putExtras(bundleExtras);
        context.startActivity(intent);
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        VipPromotionActivityView view = mView;
        // While an enter or exit animation is running the press is ignored, so a running animation
        // is never restarted; with animation off the activity finishes at once.
        if (view.animEnabled) {
            if (!view.isAnimating()) {
                view.playExitAnimation();
            }
        } else {
            view.mActivity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VipPromotionActivityView view = mView;
        // pendingRefresh is set only when a login was started from this screen, and it is cleared
        // before anything else, so this block runs once per login round trip.
        if (view.rewardInfo != null && LoginManager.getInstance().isLoggedIn() && view.pendingRefresh) {
            view.pendingRefresh = false;
            // True means the same user, or none recorded, so the stored reward is requested. False
            // means checkLoginChange has just reset progress for another user and nulled
            // rewardInfo, so the tiers are only redrawn.
            if (view.checkLoginChange()) {
                ToastUtil.show(2131887186);
                view.mPresenter.requestReward(view.rewardInfo);
                return;
            }
            view.showRewards(((PromotionPresenter) view.mPresenter).getRewardList());
        }
    }

    @Override
    public ActivityPresenter getLifecycleHelper() {
        // Lazy creation keeps a single presenter per activity instance however often the base
        // class asks for it.
        if (rewardHelper == null) {
            rewardHelper = new PromotionPresenterImpl();
        }
        return rewardHelper;
    }

}

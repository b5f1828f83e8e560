/*
 * Drives the Ya VIP purchase page. bindViews finds the plan, action and success views, then either
 * applies the logged-in state or resets the wx and session state. It also starts the action-button
 * pulse and registers a connectivity receiver plus presenter listeners under key 3. onClick routes
 * taps to restore purchase, an explanation web page, purchase or login, and closing, while the
 * checked radio button sets presenter.selectedIndex, which picks the SKU. updateVipState and
 * updateButtonsVisibility switch between the purchase layout and the subscribed layout, and
 * onDestroyView stops the animations, resets the plan choice and undoes every registration.
 */
package com.obrora.pay_wx.fragment.impl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrora.pay_wx.R;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

import presenter.ResumeBuyCallback;
import presenter.YaVipPresenter;

import wx.WxManager;

import account.PayManager;
import user.UserManager;

import mvp.BaseMvpFragment;

import billing.SkuItem;
import billing.StatsManager;

import sdk.AccountSdk;

import session.SessionManager;

public class YaVipFragmentView extends BaseMvpFragment<YaVipPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public RadioGroup planGroup;
    public RadioButton monthlyOption;
    public RadioButton yearlyOption;
    public ImageView closeButton;
    public AppCompatTextView successInfoText;
    public AppCompatTextView actionButton;
    public AppCompatTextView resumeBuyButton;
    public AppCompatTextView buyExplainButton;
    public LottieAnimationView successAnimation;
    public LinearLayout interestsGroup;
    public ConstraintLayout successLayout;

    /**
     * Created lazily by the first startPulseAnimation call and reused afterwards; onDestroyView
     * cancels it if it is running.
     */
    public AnimatorSet pulseAnimator;
    public ConfirmDialog confirmDialog;

    /**
     * When rootView is null, only the view lookups and the login-dependent setup are skipped; the
     * receiver and the listeners are still registered.
     */
    @Override
    public void bindViews() {
        if (rootView != null) {
            successAnimation = rootView.findViewById(R.id.wxp_mi_iv_sub_success);
            planGroup = rootView.findViewById(R.id.wxp_rg_sub_choice_info);
            monthlyOption = rootView.findViewById(R.id.wxp_rb_sub_one_info);
            yearlyOption = rootView.findViewById(R.id.wxp_rb_sub_two_info);
            successInfoText = rootView.findViewById(R.id.wxp_tv_sub_suc_info);
            actionButton = rootView.findViewById(R.id.wxp_tv_sub_action);
            rootView.findViewById(R.id.vip_interests3);
            interestsGroup = rootView.findViewById(R.id.vip_interests_group);
            resumeBuyButton = rootView.findViewById(R.id.wxp_tv_sub_resume_buy);
            buyExplainButton = rootView.findViewById(R.id.wxp_tv_sub_buy_explain);
            successLayout = rootView.findViewById(R.id.wxp_mi_ll_sub_success);
            closeButton = rootView.findViewById(R.id.wxp_success_close);

            planGroup.setOnCheckedChangeListener(this);
            resumeBuyButton.setOnClickListener(this);
            buyExplainButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);

            // A logged-out user gets the wx and session state cleared and the purchase layout.
            // updateVipState does nothing unless the fragment is already resumed.
            if (PayManager.getInstance().isLoggedIn()) {
                onLoggedIn();
            } else {
                WxManager.instance.reset();
                SessionManager.clear();
                updateVipState(false);
            }
        }

        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkReceiver, intentFilter);
        }
        presenter.view.startPulseAnimation();
        WxManager.instance.refresh();
        PayManager.getInstance().addListener(3, presenter.payListener);
        StatsManager.Tracker.instance.addListener(presenter.trackerListener);
        // Key 3 pairs these registrations with removeListener and release(3) in onDestroyView.
        StatsManager.Tracker.instance.track(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ya_vip_fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Restore purchase: only a logged-in non-VIP user triggers resumeBuy; VIP users and
        // logged-out users get a toast instead.
        if (id == R.id.wxp_tv_sub_resume_buy) {
            AccountSdk.getInstance().trackEvent(getActivity(), "ck_re_buy");
            if (PayManager.getInstance().isLoggedIn()) {
                if (!PayManager.getInstance().isVip()) {
                    PayManager.getInstance().resumeBuy(new ResumeBuyCallback(presenter, 0));
                } else {
                    YaVipFragmentView view = presenter.view;
                    view.showToast(view.getActivity().getString(R.string.mi_become_vip));
                }
            } else {
                YaVipFragmentView view = presenter.view;
                view.showToast(view.getActivity().getString(R.string.text_please_login));
            }
        } else if (id == R.id.wxp_tv_sub_buy_explain) {
            AccountSdk.getInstance().trackEvent(getActivity(), "ck_buy_ie");
            AccountSdk accountSdk = AccountSdk.getInstance();
            Activity activity = getActivity();
            String url = getActivity().getString(R.string.purchase_introduce_url);
            String title = getActivity().getString(R.string.mi_buy_explain);
            // If no opener has been installed on the SDK, the tap is tracked but nothing opens.
            AccountSdk.WebPageOpener webPageOpener = accountSdk.webPageOpener;
            if (webPageOpener != null) {
                webPageOpener.openWebPage(activity, url, title);
            }
        } else if (id == R.id.wxp_tv_sub_action) {
            // While the button shows the loading string, the tap is ignored entirely, including
            // the analytics and the purchase step.
            if (actionButton.getText().equals(getActivity().getString(R.string.loading))) {
                return;
            }
            // Analytics run only when SKUs are loaded, but the purchase or login step below runs
            // either way. The SKU price is divided by 100 before formatting, so 1800 becomes 18.0.
            if (!presenter.skuList.isEmpty()) {
                // selectedIndex is 0 or 1, as set by onCheckedChanged.
                SkuItem skuItem = presenter.skuList.get(presenter.selectedIndex);
                Bundle bundle = new Bundle();
                bundle.putString("source", presenter.source);
                bundle.putString("price", presenter.formatPrice(skuItem.price / 100.0F));
                bundle.putString("unit", skuItem.getUnit());
                bundle.putString("sku_id", skuItem.skuId);
                bundle.putString("user_source", AccountSdk.getInstance().isPayUser() ? "payuser" : "organic");
                presenter.logEvent("memberpage_subscription_click", bundle);
                AccountSdk.getInstance().reportEvent(presenter.view.getActivity(), "pay_click");
            }
            if (PayManager.getInstance().isLoggedIn()) {
                presenter.startPurchase();
            } else {
                // Remember that the purchase should continue after login
                presenter.loginState = 2;
                LoginActivity.start(getActivity(), "Member");
            }
        } else if (id == R.id.wxp_success_close) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Only the first radio button maps to index 0; any other id, including -1 when the group's
     * check is cleared, maps to 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.wxp_rb_sub_one_info == checkedId) {
            presenter.selectedIndex = 0;
        } else {
            presenter.selectedIndex = 1;
        }
    }

    /**
     * Returns early unless the fragment is resumed, so a call made during binding before resume
     * leaves the views as inflated. A logged-in user with VIP whose expire time is exactly -1 gets
     * the subscribed layout. Any other expire time, such as 0, a user without VIP, or a logged-out
     * user gets the purchase layout.
     */
    public void updateVipState(boolean isLoggedIn) {
        if (!fragment.isResumed()) {
            return;
        }
        if (isLoggedIn) {
            if (UserManager.getInstance().hasVip()) {
                updateButtonsVisibility(UserManager.getInstance().getExpireTime().longValue() == -1);
            } else {
                updateButtonsVisibility(false);
            }
        } else {
            updateButtonsVisibility(false);
        }
    }

    /**
     * Subscribed: hides the plans and the action button, shows the restore button and the success
     * text, and sets a 134 dp margin. Otherwise the action and restore buttons show and the
     * success text hides. The plan group and the 264 dp margin are applied only when
     * presenter.showPlans is true; if it is false, both keep their previous state.
     */
    public void updateButtonsVisibility(boolean isVip) {
        if (isVip) {
            planGroup.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            resumeBuyButton.setVisibility(View.VISIBLE);
            successInfoText.setVisibility(View.VISIBLE);
            setBottomMargin(dpToPx(getActivity(), 134));
        } else {
            actionButton.setVisibility(View.VISIBLE);
            resumeBuyButton.setVisibility(View.VISIBLE);
            successInfoText.setVisibility(View.GONE);
            if (presenter.showPlans) {
                planGroup.setVisibility(View.VISIBLE);
                setBottomMargin(dpToPx(getActivity(), 264));
            }
        }
    }

    /**
     * Both scale animators reverse and repeat forever using the set's 1500 ms duration. Whatever
     * the earlier state, each call ends by cancelling a running set and starting it again from the
     * beginning, so repeated calls restart the pulse rather than stack it.
     */
    public void startPulseAnimation() {
        if (pulseAnimator == null) {
            pulseAnimator = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(actionButton, "scaleX", 1.0f, 1.05f, 1.0f, 1.04f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(actionButton, "scaleY", 1.0f, 1.05f, 1.0f, 1.03f);
            pulseAnimator.setDuration(1500);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            scaleX.setRepeatMode(ObjectAnimator.REVERSE);
            scaleY.setRepeatMode(ObjectAnimator.REVERSE);
            pulseAnimator.playTogether(scaleX, scaleY);
            pulseAnimator.start();
        }
        if (pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        pulseAnimator.start();
    }

    /**
     * Returns 0 without a context; otherwise it converts and rounds, so 134 dp at density 3.0
     * gives 402 px.
     */
    public final int dpToPx(Context context, float dp) {
        if (context == null) return 0;
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * loginState 2 means the action button sent the user to log in before buying, so after login
     * the purchase resumes unless the user is already VIP. Setting loginState to 1 at the end
     * keeps a later call from starting the purchase again.
     */
    public final void onLoggedIn() {
        updateVipState(true);
        if (presenter.loginState == 2) {
            if (PayManager.getInstance().isVip()) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.mi_become_vip), Toast.LENGTH_SHORT).show();
            } else {
                presenter.startPurchase();
            }
        }
        presenter.loginState = 1;
    }

    /**
     * The interests group's parent must be a ConstraintLayout for this cast to work;
     * setLayoutParams re-applies the params so that the new margin takes effect in layout.
     */
    public void setBottomMargin(int margin) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) interestsGroup.getLayoutParams();
        layoutParams.bottomMargin = margin;
        interestsGroup.setLayoutParams(layoutParams);
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Once mobile or Wi-Fi is connected and presenter.needsRefresh is set, the flag is cleared
     * before re-sending track(3), so repeated broadcasts send it only once per flag.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.isConnected()) || (wifi != null && wifi.isConnected())) {
                if (presenter.needsRefresh) {
                    presenter.needsRefresh = false;
                    StatsManager.Tracker.instance.track(3);
                }
            }
        }
    };

    /**
     * Stops the success animation and the pulse, then mirrors bindViews by unregistering the
     * receiver, detaching the presenter listeners and releasing key 3.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (successAnimation != null) {
            successAnimation.cancelAnimation();
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        // Resets to index 0 and checks the first option so the radio state and the presenter agree
        // on the next bind; the change listener is still attached, so setChecked also passes
        // through onCheckedChanged.
        presenter.selectedIndex = 0;
        monthlyOption.setChecked(true);
        yearlyOption.setChecked(false);
        if (getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        WxManager.instance.refresh();
        StatsManager.Tracker.instance.removeListener(presenter.trackerListener);
        PayManager.getInstance().removeListener(presenter.payListener);
        StatsManager.Tracker.instance.release(3);
    }
}

/*
 * Hosts the united VIP page. bindViews loads the benefit images, wires the scroll listener and two
 * open-button listeners, registers a connectivity receiver, attaches the presenter's tracker and
 * pay listeners, and then requests tracking under key 2. onDestroyView undoes the same
 * registrations under that key. updateBottomVisibility shows a bottom open bar only while the top
 * open button is entirely off screen. When connectivity returns and the presenter has flagged a
 * pending reconnect, the receiver repeats the tracking request.
 */
package com.obrora.pay_wx.fragment.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.obrora.pay_wx.R;

import presenter.UnitedClickListener;
import presenter.UnitedVipPresenter;

import account.PayManager;

import mvp.BaseMvpFragment;

import billing.StatsManager;

import ui.UnitedScrollListener;

public class UnitedVipFragmentView extends BaseMvpFragment<UnitedVipPresenter> {

    public AppCompatTextView openButton;
    public AppCompatTextView bottomOpenButton;
    public AppCompatTextView priceText;
    public ConstraintLayout bottomGroup;
    public View bottomPlaceholder;

    /**
     * Must run before onDestroyView, which unregisters the receiver and listeners added here; the
     * presenter must already be set, because its listener fields are read directly.
     */
    @Override
    public void bindViews() {
        AppCompatImageView topBg = rootView.findViewById(R.id.united_vip_top_iv_bg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_top_bg).into(topBg);
        AppCompatImageView yaAdImg = rootView.findViewById(R.id.united_vip_ya_benefits_iv_no_ad);
        AppCompatImageView yaMatImg = rootView.findViewById(R.id.united_vip_ya_benefits_iv_unlock);
        AppCompatImageView yaWatermarkImg = rootView.findViewById(R.id.united_vip_ya_benefits_iv_remove_watermark);
        AppCompatImageView yaMoreImg = rootView.findViewById(R.id.united_vip_ya_benefits_iv_more);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_ya_advertisement).into(yaAdImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_ya_material).into(yaMatImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_ya_watermark).into(yaWatermarkImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_ya_more).into(yaMoreImg);
        AppCompatImageView qbAdImg = rootView.findViewById(R.id.united_vip_qb_benefits_iv_no_ad);
        AppCompatImageView qbKouImg = rootView.findViewById(R.id.united_vip_qb_benefits_iv_cutout);
        AppCompatImageView qbMoImg = rootView.findViewById(R.id.united_vip_qb_benefits_iv_stencil);
        AppCompatImageView qbMoreImg = rootView.findViewById(R.id.united_vip_qb_benefits_iv_more);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_qianbenad).into(qbAdImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_qianbenkoutu).into(qbKouImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_qianbenmoban).into(qbMoImg);
        Glide.with(getActivity()).load(R.drawable.ic_united_vip_qianbenmore).into(qbMoreImg);
        openButton = rootView.findViewById(R.id.united_bt_united_open);
        bottomOpenButton = rootView.findViewById(R.id.united_bottom_bt_united_open);
        priceText = rootView.findViewById(R.id.united_tv_price_ya);
        NestedScrollView scrollView = rootView.findViewById(R.id.united_vip_nsl);
        bottomGroup = rootView.findViewById(R.id.united_vip_bottom_group);
        bottomPlaceholder = rootView.findViewById(R.id.united_vip_bottom_placeholder);

        scrollView.setOnScrollChangeListener(new UnitedScrollListener(this));

        if (openButton != null) {
            // Both buttons share UnitedClickListener and differ only by the index passed: 0 for
            // the top button and 1 for the bottom bar button.
            openButton.setOnClickListener(new UnitedClickListener(this, 0));
        }
        if (bottomOpenButton != null) {
            bottomOpenButton.setOnClickListener(new UnitedClickListener(this, 1));
        }

        // Registration is skipped when the fragment is not attached to an activity; onDestroyView
        // uses the same check before unregistering.
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkReceiver, intentFilter);
        }
        // Key 2 ties together addListener, track and the release call in onDestroyView;
        // YaVipFragmentView uses key 3 for the same calls.
        StatsManager.Tracker.instance.addListener(presenter.trackerListener);
        PayManager.getInstance().addListener(2, presenter.payListener);
        StatsManager.Tracker.instance.track(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_united_vip_fragment;
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reused by every updateBottomVisibility call as the output buffer for getGlobalVisibleRect,
     * so no Rect is allocated per call.
     */
    public final Rect visibleRect = new Rect();

    /**
     * getGlobalVisibleRect returns true when any part of the top open button is on screen, and
     * then the bottom bar and its placeholder are hidden; otherwise both are shown. Does nothing
     * until bindViews has found all three views.
     */
    public void updateBottomVisibility() {
        if (openButton != null && bottomGroup != null && bottomPlaceholder != null) {
            boolean visible = openButton.getGlobalVisibleRect(visibleRect);
            if (visible) {
                bottomPlaceholder.setVisibility(View.GONE);
                bottomGroup.setVisibility(View.GONE);
            } else {
                bottomPlaceholder.setVisibility(View.VISIBLE);
                bottomGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On each connectivity broadcast, if mobile or Wi-Fi reports connected and the presenter's
     * pendingReconnect flag is set, the receiver clears the flag before re-sending track(2). Later
     * broadcasts therefore do not repeat the request until the flag is set again.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.isConnected()) || (wifi != null && wifi.isConnected())) {
                if (presenter.pendingReconnect) {
                    presenter.pendingReconnect = false;
                    StatsManager.Tracker.instance.track(2);
                }
            }
        }
    };

    /**
     * Reverses bindViews: unregisters the receiver under the same activity check, detaches both
     * presenter listeners and releases tracker key 2.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        StatsManager.Tracker.instance.removeListener(presenter.trackerListener);
        PayManager.getInstance().removeListener(presenter.payListener);
        StatsManager.Tracker.instance.release(2);
    }
}

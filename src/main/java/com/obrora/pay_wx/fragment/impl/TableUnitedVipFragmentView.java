/*
 * Reuses the united VIP screen with its own layout, and on each theme state change cancels any
 * queued ScrollRunnable and reposts it 300 ms later on the handler.
 */
package com.obrora.pay_wx.fragment.impl;

import android.os.Handler;

import com.obrora.pay_wx.R;

import theme.ThemeManager;

import ui.ScrollRunnable;

public class TableUnitedVipFragmentView extends UnitedVipFragmentView {

    /**
     * Bound to the looper of the thread that creates this fragment.
     */
    public final Handler handler = new Handler();

    public final Runnable pendingRefresh = new ScrollRunnable(this);

    @Override
    public void onStateChanged(ThemeManager themeManager) {
        // Debounce: only the last change within 300 ms triggers a refresh
        handler.removeCallbacks(pendingRefresh);
        handler.postDelayed(pendingRefresh, 300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_table_united_vip_fragment;
    }
}

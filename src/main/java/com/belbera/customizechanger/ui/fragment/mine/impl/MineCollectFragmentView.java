/*
 * Shows a two-tab collection screen: tab labels carry counts loaded by the presenter, and a
 * ViewPager2 hosts the pages with swiping turned off. Tab clicks go through
 * CollectTabClickListener with mode 0 or 1, and updateTabStyle highlights one tab at a time. The
 * fragment subscribes to EventBus in initView and unsubscribes in onDestroy, and an event with tag
 * 28 reloads the counts on the main thread.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.belbera.customizechanger.R;

import event.BusEvent;

import mineadapter.CollectPagerAdapter;

import minecontract.CollectPresenter;
import minecontract.CollectView;

import minehelper.CollectTabClickListener;

import mvp.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCollectFragmentView extends BaseMvpFragment<CollectPresenter> implements CollectView {

    @BindView(R.id.tvTabPic)
    public TextView mTvTabPic;
    @BindView(R.id.tvTabFavorites)
    public TextView mTvTabFavorites;
    @BindView(R.id.vp)
    public ViewPager2 mVp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_collect;
    }

    /**
     * Each label is formatted from a string resource with its count. A label whose view is already
     * unbound is skipped.
     */
    @Override
    public void updateTabCounts(int wallpaperCount, int folderCount) {
        if (mTvTabPic != null) {
            String msg = mTvTabPic.getResources().getString(R.string.collect_wallpaper_tab_name, wallpaperCount);
            mTvTabPic.setText(msg);
        }
        if (mTvTabFavorites != null) {
            String msg = mTvTabFavorites.getResources().getString(R.string.collect_favorites_tab_name, folderCount);
            mTvTabFavorites.setText(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // The check stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Styles tab 0 as selected before any click.
        updateTabStyle(0);
        presenter.loadTabCounts();

        if (getActivity() != null) {

            // With swiping off, the page changes only when code sets it. An offscreen limit of 1
            // keeps the neighbouring page alive.
            mVp.setUserInputEnabled(false);
            mVp.setOffscreenPageLimit(1);
            CollectPagerAdapter pagerAdapter = new CollectPagerAdapter(fragment, 0);
            Bundle bundle = presenter.getPagerArguments();
            if (bundle != null) {
                ((Bundle) pagerAdapter.arguments).putAll(bundle);
            }
            mVp.setAdapter(pagerAdapter);
        }

        mTvTabPic.setOnClickListener(new CollectTabClickListener(this, 0));

        // 收藏夹
        mTvTabFavorites.setOnClickListener(new CollectTabClickListener(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTabNum(BusEvent event) {
        // Other event tags are ignored. The presenter check covers an event that arrives without a
        // presenter.
        if (event.tag == 28) {
            if (presenter != null) {
                presenter.loadTabCounts();
            }
        }
    }

    public final void updateTabStyle(int tabIndex) {
        if (mTvTabPic == null || mTvTabFavorites == null) {
            return;
        }
        // Index 0 selects the wallpaper tab and any other value selects favorites. Each branch
        // swaps the selected background and text color between the two tabs.
        if (tabIndex == 0) {

            mTvTabPic.setBackgroundResource(R.drawable.b_tab_bg_selected);
            mTvTabPic.setTextColor(mTvTabPic.getResources().getColor(R.color.color_face111d, null));
            mTvTabFavorites.setTextColor(mTvTabFavorites.getResources().getColor(R.color.color_928B8E, null));
            mTvTabFavorites.setBackgroundColor(Color.TRANSPARENT);
        } else {

            mTvTabFavorites.setBackgroundResource(R.drawable.b_tab_bg_selected);
            mTvTabFavorites.setTextColor(mTvTabPic.getResources().getColor(R.color.color_face111d, null));
            mTvTabPic.setTextColor(mTvTabFavorites.getResources().getColor(R.color.color_928B8E, null));
            mTvTabPic.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}

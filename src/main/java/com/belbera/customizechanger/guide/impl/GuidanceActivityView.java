/*
 * Builds a paged guide: setupViews fills a GuidanceAdapter with six image addresses, attaches it
 * to the ViewPager, links the TabLayout as page indicator and spaces its tabs. bindListeners then
 * makes the cancel button finish the activity and the arrow images step one page back or forward,
 * stopping at both ends. The step methods read adapter, so they need setupViews to have run first.
 */
package com.belbera.customizechanger.guide.impl;

import app.network.ApiClientConfig;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import core.app.wallpaper.guide.adapter.GuidanceAdapter;
import core.app.wallpaper.guide.presenter.GuidancePresenter;
import core.mvp.arch.base.view.BaseMvpView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

import java.util.ArrayList;

/**
 * 引导页面View
 */
public class GuidanceActivityView extends BaseMvpView<GuidancePresenter> {

    @BindView(R.id.view_point)
    public TabLayout mTabLayout;
    @BindView(2131296387)
    public AppCompatImageButton btCancel;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.leftSeek)
    public AppCompatImageView mLeft;
    @BindView(R.id.rightSeek)
    public AppCompatImageView mRight;

    public GuidanceAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        /* 支持图片滑动效果. */
        Activity activity = this.activity;
        ArrayList<String> pics = new ArrayList<>();
        // Six entries give six pages, indices 0 to 5, each built from the same address string
        // through ApiClientConfig.serverUrl.
        for (int i = 0; i < 6; i++) {
            pics.add(ApiClientConfig.serverUrl("https://wallpaper-cdn.example/themes/guide_preview.jpg"));
        }
        adapter = new GuidanceAdapter(activity, pics);

        /* 给 ViewPager 设置适配器. */
        mViewPager.setOffscreenPageLimit(3);
        // The adapter is set before setupWithViewPager, so the TabLayout can create one tab per
        // page.
        mViewPager.setAdapter(adapter);
        //使用 TabLayout 和 ViewPager 相关联.
        mTabLayout.setupWithViewPager(mViewPager);

        //修改indicator长度
        //viewpager的滑动条
        final int lPadding = (int) activity.getResources().getDimension(2131165625);
        // Tabs exist only after setupWithViewPager, so this loop must come after it; each tab view
        // gets equal left and right margins of the dimension value, truncated to whole pixels.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View tab = mTabLayout.getTabAt(i).view;
            // The cast assumes the tab's layout params support margins; setMargins changes that
            // params object in place.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(lPadding, 0, lPadding, 0);
        }
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void bindListeners() {
        btCancel.setOnClickListener(__ -> getActivity().finish());
        mLeft.setOnClickListener(__ -> showPreviousPage());
        mRight.setOnClickListener(__ -> showNextPage());
    }

    public final void showNextPage() {
        int currItem = mViewPager.getCurrentItem();
        // On the last page, index 5 with six pictures, the method returns without moving.
        if (currItem == adapter.getCount() - 1) {
            return;
        }
        mViewPager.setCurrentItem(currItem + 1);
    }

    public final void showPreviousPage() {
        int currItem = mViewPager.getCurrentItem();
        // Page 0 has no predecessor, so the back arrow does nothing there.
        if (currItem == 0) {
            return;
        }
        mViewPager.setCurrentItem(currItem - 1);
    }
}

/*
 * Builds the guide pager screen. initView wires click listeners to the close button and to the
 * left and right arrows. onCreate2 fills a ViewPager with image banners and links it to a
 * TabLayout that gets one tab per page. The view fields are filled by
 * GuidanceActivityView_ViewBinding, so binding must happen before either method runs.
 */
package com.belbera.customizechanger.ui.activity.guide.impl;

import app.network.ApiClientConfig;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.actions.ClickDispatcher;

import app.banner.ImagePagerAdapter;

import app.ui.click.ActionClickListener;
import app.ui.click.PageClickListener;

import app.guide.GuidanceActivityPresenter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

import java.util.ArrayList;

import ui.PresenterActivity;

/**
 * <pre>
 *     desc   :        引导页
 * </pre>
 */

public class GuidanceActivityView extends PresenterActivity<GuidanceActivityPresenter> {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.bt_close)
    public AppCompatImageButton btCancel;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.iv_btn_left)
    public AppCompatImageView mLeft;

    @BindView(R.id.iv_btn_right)
    public AppCompatImageView mRight;

    /**
     * Set in onCreate2 and null until then.
     */
    public ImagePagerAdapter adapter = null;

    @Override
    public final void initView()
    {
        btCancel.setOnClickListener(new ClickDispatcher(this, 5));
        mLeft.setOnClickListener(new PageClickListener(this, 6));
        mRight.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final int getLayoutId()
    {
        return 2131558447;
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState)
    {
        super.onCreate2(savedInstanceState);

        // Six entries are built, each the same image address passed through
        // ApiClientConfig.serverUrl, which gives six pages and six tabs.
        ArrayList<String> banners = new ArrayList<>();
        for (int i = 0; i < 6; i++)
        {
            banners.add(ApiClientConfig.serverUrl("https://cdn.example/myicon/themes/MashmallowMia_pr_zh.jpg"));
        }
        adapter = new ImagePagerAdapter(activity, banners);
        // Keeps up to three pages on each side of the current one alive. With page 0 showing,
        // pages 0 to 3 stay loaded.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The dimension is truncated to whole pixels and used as the left and right margin of
        // every tab view.
        int Extend = (int) activity.getResources().getDimension(2131165895);
        // This loop must run after setupWithViewPager, because the tabs, one per adapter page,
        // exist only from then on.
        for (int i = 0; i < mTabLayout.getTabCount(); i++)
        {
            ViewGroup.MarginLayoutParams Margin = (ViewGroup.MarginLayoutParams) mTabLayout.getTabAt(i).view.getLayoutParams();
            Margin.setMargins(Extend, 0, Extend, 0);
        }

        mViewPager.setCurrentItem(0);
    }
}

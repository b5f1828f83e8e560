/*
 * MVP view for the creator notice screen, with tabs over a ViewPager2. initView sets up the
 * toolbar, builds a CheerRankPagerAdapter around the presenter, registers tab and page listeners,
 * shows the loading animation and asks the presenter to load notices. showNotices, the contract
 * callback, fills the adapter and creates one tab per notice, and onDestroy releases the
 * presenter.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CreatorNotice;
import com.belbera.customizechanger.widget.MWToolbar;
import com.media.picker.widget.TabTextView;

import java.util.List;

import creatorui.NoticeTabSelectedListener;
import creatorui.NoticePageChangeCallback;

import creatorcontract.CreatorNoticeContractView;
import creatorcontract.CreatorNoticePresenter;

import mvp.BaseMvpView;

import pageradapter.CheerRankPagerAdapter;

public class CreatorNoticeView extends BaseMvpView<CreatorNoticePresenter> implements CreatorNoticeContractView {

    @BindView(R.id.toolbar)
    public MWToolbar mwToolbar;

    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    public ViewPager2 mViewPager;

    @BindView(R.id.lottieView)
    public LottieAnimationView mLottieView;

    /**
     * Created in initView; showNotices uses it, so that callback must not run before initView.
     */
    public CheerRankPagerAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.creator_notice_layout;
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The field is null after unbind, so a late call becomes a no-op rather than a crash.
        if (mLottieView == null) {
            return;
        }
        if (visible) {
            mLottieView.setVisibility(View.VISIBLE);
        } else {
            mLottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mwToolbar.setBackButtonVisible(true);
        mwToolbar.setTitle(R.string.creator_notice);

        adapter = new CheerRankPagerAdapter(getActivity(), presenter);
        // Keeps up to three pages on each side of the current one alive in the pager.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        NoticeTabSelectedListener tabSelectedListener = new NoticeTabSelectedListener(this);
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mViewPager.registerOnPageChangeCallback(new NoticePageChangeCallback(this));
        mViewPager.setCurrentItem(0);

        setLoadingVisible(true);
        presenter.loadNotices();
    }

    @Override
    public void showNotices(final List<CreatorNotice> notices) {
        // Clearing and then calling addAll replaces the adapter contents with exactly the new
        // list.
        adapter.items.clear();
        adapter.items.addAll(notices);
        adapter.notifyDataSetChanged();

        // The mediator takes its tab count from the adapter, while the callback reads labels from
        // notices, so both must hold the same items. With three notices it builds tabs 0 to 2,
        // each labelled with that notice's tabName.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            tab.setCustomView(R.layout.activity_work_detail_rank_tab_item);
            final TabTextView textView = tab.getCustomView().findViewById(R.id.chad_rank_tab_txt);
            textView.setTextSize(14);
            textView.setText(notices.get(position).tabName);
            // Only the first tab starts bold, matching the page selected below.
            if (position == 0) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }).attach();
        mViewPager.setCurrentItem(0);
    }
}

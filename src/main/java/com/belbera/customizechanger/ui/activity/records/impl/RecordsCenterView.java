/*
 * Sets up the records center layout. initViews gives the toolbar a title and a visible back
 * button, and gives the pager a RecordsPagerAdapter built on the host activity. It then links the
 * tab layout and pager through a TabLayoutMediator that uses a RecordsTabStrategy built with this
 * view and the records_center_tabs string array, and moves to page 0. setTabSelected is the static
 * helper that switches a tab title between bold selected and plain styling.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import adapters.RecordsPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import mvp.BaseMvpView;

import records.RecordsTabSelectedListener;

import strategy.RecordsTabStrategy;

public class RecordsCenterView extends BaseMvpView<Object> {
    /**
     * Filled in by RecordsCenterView_ViewBinding and cleared by its unbind, so each may be null;
     * initViews checks every one before use.
     */
    @BindView(R.id.mToolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.records_tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.records_pager)
    public ViewPager2 mVp;

    /**
     * Marks the title text inside the tab's custom view as selected (bold) or not.
     */
    public static final void setTabSelected(RecordsCenterView view, TabLayout.Tab tab, boolean selected) {
        // A null tab or a tab without a custom view is left untouched; the title TextView is found
        // inside the custom view by view id.
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView titleView = (TextView) customView.findViewById(2131363036);
                titleView.setSelected(selected);
                if (selected) {
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    titleView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558490;
    }

    @Override
    public void initViews() {
        MWToolbar mWToolbar = this.mToolbar;
        if (mWToolbar != null) {
            mWToolbar.setTitle(2131886986);
            mWToolbar.setBackButtonVisible(true);
        }

        // The Kotlin check throws if getFragmentActivity returns null, because the pager adapter
        // cannot be built without a host activity.
        FragmentActivity fragmentActivity = getFragmentActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
        RecordsPagerAdapter pagerAdapter = new RecordsPagerAdapter(fragmentActivity);
        ViewPager2 mVp = this.mVp;
        if (mVp != null) {
            mVp.setAdapter(pagerAdapter);
        }

        // Tabs are wired only when a context exists, since the titles come from its resources.
        Context context = this.context;
        if (context != null) {
            String[] stringArray = context.getResources().getStringArray(R.array.records_center_tabs);
            Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026rray.records_center_tabs)");
            TabLayout mTabLayout = this.mTabLayout;
            if (mTabLayout != null) {
                RecordsTabSelectedListener listener = new RecordsTabSelectedListener(this);
                // Register the selection listener only once (addOnTabSelectedListener skips a listener it has)
                mTabLayout.addOnTabSelectedListener(listener);
                ViewPager2 mVp1 = this.mVp;
                if (mVp1 != null) {
                    RecordsTabStrategy strategy = new RecordsTabStrategy(this, stringArray);
                    // attach requires the pager to already have its adapter, which is why the
                    // adapter is set above; the mediator then creates one tab per adapter page.
                    new TabLayoutMediator(mTabLayout, mVp1, strategy).attach();
                    mVp1.setCurrentItem(0);
                }
            }
        }
    }
}

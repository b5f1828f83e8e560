/*
 * Second-level page that shows the children of the presenter's category as tabs over a ViewPager2.
 * A "more" button opens a CategoryPopupWindow for picking a child. onViewCreated builds an
 * app.wallpaper.ui2.CategoryPagerAdapter from the category, fills its items with the children, and
 * attaches a TabLayoutMediator whose configurator chooses the starting page. The popup is created
 * lazily and kept in a field; its selection listener is built around this fragment.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.wallpaper.ui2.CategoryPagerAdapter;
import app.category.SelectedCategoryView;
import category.picker.CategoryAdapter;
import category.picker.CategoryPopupWindow;
import ui.PresenterFragment;
import ui.PresenterView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;

import java.util.List;

public class SecondLevelFragmentView extends PresenterFragment<SelectedCategoryView> implements
        PresenterView {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    @BindView(R.id.iv_more)
    public AppCompatImageView ivMore;

    public CategoryPagerAdapter pagerAdapter = null;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_second_level;
    }

    @Override
    public final void onViewCreated() {
        pagerAdapter = new CategoryPagerAdapter(fragment, presenter.getCategory());
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.addOnTabSelectedListener(new CompactTabListener());
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The popup is built on the first click and reused afterwards. It receives
                // pagerAdapter.items at creation.
                if (popup == null) {
                    popup = new CategoryPopupWindow(mViewPager.getCurrentItem(), requireActivity(),
                            pagerAdapter.items);
                }
                // Each opening re-syncs the popup's selection to the current page. The highlighted
                // category is refreshed only when the popup has categories, so get is never called
                // on an empty list.
                int index = popup.selectedIndex = mViewPager.getCurrentItem();
                if (popup.categories.size() > 0) {
                    CategoryAdapter adapter = popup.adapter;
                    adapter.selectedCategory = popup.categories.get(index);
                    adapter.notifyDataSetChanged();
                }
                // A new listener is made on every click and given to both the popup and its
                // adapter, so either selection path reaches this fragment.
                com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback selectListener =
                        new com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback(SecondLevelFragmentView.this, 4);
                popup.selectListener = selectListener;
                popup.adapter.selectListener = selectListener;
                // A vertical offset of minus the tab layout's height lifts the popup to the top of
                // the tabs instead of below them; 48 is Gravity.TOP.
                popup.showAsDropDown(mTabLayout, 0, 0 - mTabLayout.getHeight(), 48);
            }
        });
        // By the time the button can be tapped, pagerAdapter.items holds these children, and the
        // popup is created from them.
        List<Category> categories = presenter.getCategory().getChildren();
        if (mViewPager != null && mTabLayout != null) {
            int[] ints = new int[] { 0 };
            pagerAdapter.items.clear();
            pagerAdapter.items.addAll(categories);
            pagerAdapter.notifyDataSetChanged();
            mTabLayout.setTabRippleColor(null);
            new TabLayoutMediator(mTabLayout, mViewPager, new CategoryTabConfigurator(categories, ints)).attach();
            // Runs after attach, when the configurator has written the starting page into ints[0].
            mViewPager.setCurrentItem(ints[0], false);
        }
    }

    public CategoryPopupWindow popup = null;

    /** The window's shape changed (the other version's tablet view closes the category popup then). */
    public void dismissPopupWindow(theme.ThemeManager themeManager) {
    }

    @Override
    public final void unbind() {
        super.unbind();
    }

}

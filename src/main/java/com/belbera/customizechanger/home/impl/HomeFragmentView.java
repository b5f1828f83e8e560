/*
 * Home screen view that pairs a tab strip with a pager of category pages. initView creates the
 * pager adapter, links the tabs to the pager and asks the presenter for categories. showCategories
 * later replaces the adapter's categories, signals the change and returns to page 0.
 */
package com.belbera.customizechanger.home.impl;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.bean.Category;

import java.util.List;

import modules.framework.mvp.core.view.BaseFragmentView;
import modules.wallpaper.app.home.adapter.HomePagerAdapter;
import modules.wallpaper.app.home.mvp.HomePresenter;
import modules.wallpaper.app.home.mvp.HomeView;

public class HomeFragmentView extends BaseFragmentView<HomePresenter> implements HomeView {

    @BindView(2131296766)
    public TabLayout mTabLayout;

    @BindView(2131296848)
    public ViewPager mViewPager;

    public HomePagerAdapter pagerAdapter = null;

    public HomeFragmentView() {
    }

    @Override
    public void showCategories(List<Category> categories) {
        // Clearing and re-adding keeps the adapter's own list object; initView must already have
        // run, or pagerAdapter is still null.
        pagerAdapter.categories.clear();
        pagerAdapter.categories.addAll(categories);
        // notify the attached pager and the registered observers
        synchronized (pagerAdapter) {
            if (pagerAdapter.b_3 != null) {
                pagerAdapter.b_3.onChanged();
            }
        }
        pagerAdapter.a_4.notifyChanged();
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initView() {
        pagerAdapter = new HomePagerAdapter(getHostActivity().S(), "recommend_page");
        // The pager keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        presenter.loadCategories();
    }

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

}

/*
 * Home screen fragment that shows category tabs over a ViewPager2 and is driven by its
 * CategoryView presenter. onViewCreated sets up the toolbar's premium button, the pager adapter
 * and the tab listener, then asks the presenter to load categories and to build the toolbar menu.
 * The presenter answers through setLoading, setRefreshing, showCategories and clearCategories.
 * showCategories refills the shared CategoryPagerAdapter and attaches a TabLayoutMediator whose
 * configurator records the default page. The upload dialog is kept in a field so unbind can
 * dismiss it.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.category.CategoryListView;
import app.category.CategoryView;
import app.facedialog.ClickHandler;
import dialogs.UploadTypeDialog;
import ui.PresenterFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.widget.MWToolbar;
import com.media.picker.widget.TabTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentView extends PresenterFragment<CategoryView> implements CategoryListView {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    @BindView(R.id.lottie_view)
    public LottieAnimationView mLottieView;

    @BindView(R.id.group_network)
    public Group mGroupNetwork;

    @BindView(R.id.text_reload)
    public AppCompatTextView mTextReload;

    /**
     * Created in onViewCreated; showCategories relies on it being set by then.
     */
    public CategoryPagerAdapter pagerAdapter = null;

    // Screen position of the premium button, recorded once the tabs are laid out.
    public static int[] vipIconLocation = new int[2];

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void onViewCreated() {
        this.mToolbar.setBackButtonVisible(true);
        this.mToolbar.setBackButtonIcon(R.drawable.mw_ic_premium);
        this.mToolbar.setBackButtonListener(new BackButtonListener(this));
        // Built from the inherited fragment field, because FragmentStateAdapter needs a Fragment
        // to own its pages.
        pagerAdapter = new CategoryPagerAdapter(this.fragment);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.addOnTabSelectedListener(new HighlightTabListener());
        // Starts the category request. It runs after setAdapter because results arrive in
        // showCategories, which fills pagerAdapter.
        presenter.hideLoading();
        mTextReload.setOnClickListener(new ClickHandler(this, 10));
        // Posting to the tab layout defers the lookup until after layout, so getLocationOnScreen
        // writes real coordinates into vipIconLocation.
        mTabLayout.post(() -> mToolbar.backButton.getLocationOnScreen(vipIconLocation));
        presenter.showError();
    }

    @Override
    public final void unbind() {
        // A dialog that is still showing is dismissed before the views are unbound.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.unbind();
    }

    public UploadTypeDialog dialog = null;

    /**
     * Shows an upload menu item when isCreator returns 1; otherwise it sets an empty, hidden menu.
     * Each tap on the item creates a new UploadTypeDialog and replaces the dialog field.
     */
    @Override
    public final void clearCategories() {
        MWSharedPrefs.getInstance(requireActivity()).isCreator();
        if (MWSharedPrefs.getInstance(requireActivity()).isCreator() == 1) {
            ArrayList<MWToolbar.MenuItem> menus = new ArrayList<>();
            menus.add(new MWToolbar.MenuItem(-1, R.drawable.mw_ic_upload, -1, () -> {
                dialog = new UploadTypeDialog(requireActivity());
                dialog.show();
            },
                    true));
            mToolbar.setMenu(menus);
            mToolbar.setMenuVisible(true);
        } else {
            mToolbar.setMenu(new ArrayList<>());
            mToolbar.setMenuVisible(false);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // Bound views are null after unbind, so presenter callbacks that arrive late return
        // without touching anything.
        if (mGroupNetwork == null) {
            return;
        }
        if (loading) {
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        if (mLottieView == null) {
            return;
        }
        if (refreshing) {
            mLottieView.setVisibility(View.VISIBLE);
        } else {
            mLottieView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when views are unbound. It replaces the adapter's list in place and then
     * attaches a new mediator. attach configures every tab at once, so ints[0] already holds the
     * default page when setCurrentItem runs. Example: a default flag on index 2 opens tab 2
     * without animation; with no flag it opens tab 0.
     */
    @Override
    public final void showCategories(List<Category> categories) {
        if (mViewPager == null || mTabLayout == null) {
            return;
        }
        int[] ints = new int[] { 0 };
        pagerAdapter.categories.clear();
        pagerAdapter.categories.addAll(categories);
        pagerAdapter.notifyDataSetChanged();
        mTabLayout.setTabRippleColor(null);
        new TabLayoutMediator(mTabLayout, mViewPager, new CategoryTabConfigurator(categories, ints)).attach();
        mViewPager.setCurrentItem(ints[0], false);
    }

    /**
     * Gives each tab item_category_tab with two labels showing the category name: a 14sp normal
     * one, and a hidden bold 17sp selected one. Id 26 shows the iv_hot badge, and the first tab's
     * normal label is bold. The position of a category flagged isDefaultPage is written to
     * pageIndex[0]; if several are flagged, the last one wins.
     */
    public static final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

        public CategoryTabConfigurator(List<Category> categories, int[] pageIndex) {
            this.categories = categories;
            this.pageIndex = pageIndex;
        }

        public final List<Category> categories;

        public final int[] pageIndex;

        @Override
        public final void onConfigureTab(TabLayout.Tab tab, int position) {
            tab.setCustomView(R.layout.item_category_tab);
            TabTextView normal = tab.getCustomView().findViewById(R.id.text_normal);
            TabTextView selected = tab.getCustomView().findViewById(R.id.text_selected);
            normal.setTextSize(14);
            selected.setTextSize(17);
            selected.setTypeface(Typeface.DEFAULT_BOLD);
            selected.setVisibility(View.INVISIBLE);
            normal.setText(categories.get(position).getName());
            selected.setText(categories.get(position).getName());
            if (categories.get(position).getId() == 26) {
                tab.getCustomView().findViewById(R.id.iv_hot).setVisibility(View.VISIBLE);
            }
            if (categories.get(position).isDefaultPage()) {
                pageIndex[0] = position;
            }
            if (position == 0) {
                normal.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

    }

}

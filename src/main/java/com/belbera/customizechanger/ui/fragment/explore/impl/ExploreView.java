/*
 * Explore screen with a search toolbar, a tab per content type, and a list whose first row holds
 * the banner pages, followed by one row per type. initViews shows the loading state, wires the
 * toolbar, tabs and search-keyword listener, and asks the presenter to load. The presenter answers
 * with showDiscover or showState. showDiscover builds the tabs, splits the banners into pages and
 * hands the rows to the list config. Selecting a tab scrolls the list to that type's row. The
 * keyword listener added in initViews is removed in onDestroy, together with the adapter's
 * EventBus registration.
 */
package com.belbera.customizechanger.ui.fragment.explore.impl;

import exploreaction.BannerClickHandler;
import exploreaction.ExploreClickListener;
import exploreaction.ExploreDelayedAction;
import exploreaction.ExploreScrollListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.bean.LayoutState;
import com.belbera.customizechanger.widget.MWToolbar;

import explorecontract.ExploreContractView;
import explorecontract.ExplorePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import itemconfig.ExploreItemConfig;

import helpers.SearchKeywordManager;

import org.greenrobot.eventbus.EventBus;

import analytics.EventTracker;

import exposure.ExposureHelper;

import mvp.BaseMvpFragment;

import recyclerutils.CountFormatter;

import discoveradapter.DiscoverAdapter;

import explorehelper.BannerScrollHelper;
import explorehelper.TypeTabHelper;

public class ExploreView extends BaseMvpFragment<ExplorePresenter> implements
        ExploreContractView {


    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.search)
    public AppCompatTextView mSearch;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.group_content)
    public Group groupContent;
    @BindView(R.id.group_loading)
    public Group groupLoading;
    @BindView(R.id.group_network)
    public Group groupNetwork;
    @BindView(R.id.textReload)
    public AppCompatTextView tvReload;

    /**
     * Registered once on the tab layout in initViews. It fires when showDiscover selects the first
     * tab and on each user selection.
     */
    public final TabSelectedListener tabListener = new TabSelectedListener();
    public DiscoverAdapter discoverAdapter;
    public TypeTabHelper tabController;
    public BannerScrollHelper recyclerHelper;
    /**
     * Held as a field so that onDestroy removes the same instance from
     * SearchKeywordManager.listeners; a new instance would not match.
     */
    public final Function1<String, Unit> searchTextListener = new SearchTextListener();

    /**
     * Set to true just before a tab selection scrolls the list.
     */
    public boolean isTabScrolling;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public void showState(LayoutState layoutState) {
        // Each state shows at most one of the three groups. STATE_EMPTY hides all of them.
        switch (layoutState) {
            case STATE_LOADING:
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (groupContent != null) {
                    groupContent.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.VISIBLE);
                }
                break;
            case STATE_EMPTY:
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (groupContent != null) {
                    groupContent.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
            case STATE_CONTENT:
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (groupContent != null) {
                    groupContent.setVisibility(View.VISIBLE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
            case STATE_NETWORK:
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.VISIBLE);
                }
                if (groupContent != null) {
                    groupContent.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
        }
        if (tvReload != null) {
            // Attached on every state change. setOnClickListener keeps only the latest listener,
            // so repeats do not stack.
            tvReload.setOnClickListener(new ExploreClickListener(this, 1));
        }
    }

    @Override
    public void onDestroy() {
        if (discoverAdapter != null) {
            EventBus eventBus = EventBus.getDefault();
            // Checked first so that only a subscriber that is actually registered gets
            // unregistered.
            if (eventBus.isRegistered(discoverAdapter)) {
                eventBus.unregister(discoverAdapter);
            }
        }
        SearchKeywordManager keywordManager = SearchKeywordManager.INSTANCE;
        Function1<String, Unit> listener = searchTextListener;
        ((ArrayList<Function1<String, Unit>>) SearchKeywordManager.listeners).remove(listener);
        super.onDestroy();
    }

    @Override
    public void showDiscover(DiscoverBean discoverBean) {
        showState(LayoutState.STATE_CONTENT);

        List<DiscoverBean.TypesBean> types = discoverBean.getTypes();

        TabLayout tabLayout = this.mTabLayout;
        if (tabLayout != null) {
            for (DiscoverBean.TypesBean typeBean : types) {
                TabLayout.Tab tab = tabLayout.newTab();
                // Each tab gets a custom view inflated from item_tab_layout with the type's name
                // as its text.
                View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_tab_layout, tab.view, false);
                tab.setCustomView(view);
                AppCompatTextView textView = view.findViewById(R.id.text);
                textView.setText(typeBean.getName());
                // Adding with setSelected false keeps tabListener from firing once per tab. After
                // the loop, the first tab is selected explicitly, which fires the listener one
                // time.
                tabLayout.addTab(tab, tabLayout.getTabCount(), false);
            }
            if (types.size() > 0) {
                tabLayout.selectTab(tabLayout.getTabAt(0), true);
            }
        }
        TypeTabHelper typeTabHelper = tabController;
        if (typeTabHelper != null) {
            // The tab helper gets the same types list that the tabs were built from.
            typeTabHelper.types = types;
        }

        // Runs the delayed action on the application handler 500 ms after the tabs are built.
        MWApplication.handler.postDelayed(new ExploreDelayedAction(this, 1), 500);

        List<DiscoverBean.BannerBean> items;

        // 7 banners per page when any banner has type 2, otherwise 6
        Iterable<DiscoverBean.BannerBean> items2 = discoverBean.getBanner();
        // Example: if one banner has type 2, pages hold 7 banners. If all ten banners are type 1,
        // pages hold 6, so chunking gives pages of 6 and 4.
        int bannerPageSize = 6;
        if (items2 != null) {
            Iterator iterator = items2.iterator();
            while (true) {

                if (iterator.hasNext()) {
                    DiscoverBean.BannerBean item = (DiscoverBean.BannerBean) iterator.next();
                    if (item.getBannerType() == 2) {
                        bannerPageSize = 7;
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        if (discoverBean.getBanner() != null) {
            // chunked splits the list into consecutive pages of bannerPageSize, and only the last
            // page can be shorter. For example, 13 banners with size 6 give pages of 6, 6 and 1.
            List list = CollectionsKt.chunked(discoverBean.getBanner(), bannerPageSize);
            items = new ArrayList<>(list);
        } else {
            items = new ArrayList<>();
        }
        RecyclerView recyclerView;
        if ((recyclerView = this.mRecyclerView) != null) {
            ExploreItemConfig config = CountFormatter.setup(recyclerView, new BannerClickHandler(this, discoverBean));
            ArrayList<Object> items3 = new ArrayList<>();

            if (!items.isEmpty()) {
                // All banner pages go in as a single item at position 0. Types start at position
                // 1, which is why onTabSelected adds one when banners exist.
                items3.add(items);
            }
            items3.addAll(discoverBean.getTypes());

            config.items = items3;

            ExposureHelper exposureHelper = recyclerHelper;
            if (exposureHelper != null) {
                // The exposure helper attaches only if initViews has already created it. initViews
                // creates it after calling loadDiscover.
                exposureHelper.attach(recyclerView);
            }
            recyclerView.addOnScrollListener(new ExploreScrollListener(this));
        }
    }

    public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Logs the selected type's name. A null tab is treated as position 0.
            DiscoverBean bean = presenter.getDiscoverBean();

            if (bean != null) {
                DiscoverBean.TypesBean typeBean = bean.getTypes().get(tab != null ? tab.getPosition() : 0);
                Bundle bundle = new Bundle();
                bundle.putString("tab_name", typeBean.getName());
                EventTracker.logEvent(MWApplication.appContext, "explorepage_tab_select", bundle);
            }

            int index = tab != null ? tab.getPosition() : 0;
            DiscoverBean currentBean = presenter.getDiscoverBean();
            List<DiscoverBean.BannerBean> banner;
            // Example: banners present and the third tab (position 2) selected gives list position
            // 3, because the banner row occupies position 0. With no banners, the position stays
            // 2.
            int size = (currentBean != null && (banner = currentBean.getBanner()) != null) ? banner.size() : 0;
            if (size > 0) {
                index++;
            }

            if (mRecyclerView != null) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    isTabScrolling = true;
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Mirrors each new search keyword into the search box. super(1) declares a one-argument Kotlin
     * function, and the Unit return is what Function1 requires.
     */
    private final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {

        SearchTextListener() {
            super(1);
        }

        @Override
        public Unit invoke(String s) {

            TextView complexView;
            if ((complexView = mSearch) != null) {
                complexView.setText(s);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void initViews() {
        // The screen stays in the loading state until the presenter reports back.
        showState(LayoutState.STATE_LOADING);
        EventTracker.logEvent(MWApplication.appContext, "explorepage_show", null);
        if (null != mToolbar) {
            mToolbar.setBackButtonVisible(false);
        }
        ArrayList<MWToolbar.MenuItem> menus = new ArrayList<>();
        // ToolbarSearch
        menus.add(MWToolbar.MenuItem.create(R.drawable.ic_assets_search_button, new ExploreDelayedAction(this, 0)));
        mToolbar.setMenu(menus);
        mToolbar.setMenuVisible(true);

        // 初始化TabLayout
        if (null != mTabLayout) {
            // A null ripple color removes the press ripple from the tabs.
            mTabLayout.setTabRippleColor(null);
        }

        TabLayout comp1 = mTabLayout;
        if (comp1 != null) {
            comp1.addOnTabSelectedListener(tabListener);
        }

        TabLayout comp2 = mTabLayout;
        if (comp2 != null) {
            // Built on the same tab layout and given the type list later, in showDiscover.
            tabController = new TypeTabHelper(comp2, this.fragment);
        }

        presenter.loadDiscover();

        SearchKeywordManager keywordManager = SearchKeywordManager.INSTANCE;
        // The listener is registered before the current keyword is shown and refresh is called, so
        // keyword changes from then on also reach the search box.
        keywordManager.addListener(searchTextListener);

        TextView textView;
        if ((textView = mSearch) != null) {
            textView.setText(SearchKeywordManager.keyword);
        }
        keywordManager.refresh();
        if ((textView = mSearch) != null) {
            textView.setOnClickListener(new ExploreClickListener(this, 0));
        }
        if (null != mRecyclerView) {
            // Created after loadDiscover, so it exists only if showDiscover is called later.
            // Otherwise the exposure attach in showDiscover is skipped.
            recyclerHelper = new BannerScrollHelper(mRecyclerView, this.fragment);
        }
    }
}

/*
 * Main screen view that sets up the toolbar with one menu entry and registers a home fragment and
 * a second-tab fragment with the host's fragment manager. It gives the first two tabs custom
 * label-and-icon views and attaches a MainTabListener built around this view. showFragment
 * switches the visible fragment by position, and initView ends by showing position 0.
 */
package com.belbera.customizechanger.main.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.MWToolbar;
import com.umeng.umzid.R;

import e.l.a.a;
import e.l.a.g0;

import java.util.ArrayList;
import java.util.List;

import modules.framework.mvp.core.view.BaseMvpView;
import modules.framework.mvp.core.view.MvpCallbacks;
import modules.wallpaper.app.home.HomeFragment;
import modules.wallpaper.app.main.mvp.MainPresenter;
import modules.wallpaper.app.main.mvp.MainTabListener;
import modules.wallpaper.app.tab.SecondTabFragment;

public class MainActivityView extends BaseMvpView<MainPresenter> implements MvpCallbacks.ActivityCallback {
    @BindView(2131296811)
    public MWToolbar mToolbar;

    @BindView(2131296766)
    public TabLayout mTabLayout;

    /**
     * List order is the tab order: index 0 holds the home fragment and index 1 the second tab,
     * which is what showFragment(0) and the tab views rely on.
     */
    public List<Fragment> fragments = new ArrayList<>(3);
    public FragmentManager fragmentManager = null;
    public TabLayout.Tab firstTab;
    public TabLayout.Tab secondTab;

    public MainActivityView() {
    }

    @Override
    public void initView() {
        mToolbar.setTitle(R.string.app_name);
        mToolbar.setBackButtonVisible(false);
        ArrayList<MWToolbar.MenuItem> menu = new ArrayList<>();
        // The toolbar entry calls back into onMenuAction, which defers to the presenter.
        Runnable menuAction = this::onMenuAction;
        menu.add(new MWToolbar.MenuItem(-1, 2131230873, 2131689579, menuAction, false));
        mToolbar.setMenu(menu);
        Fragment homeFragment = new HomeFragment();
        homeFragment.d1(new Bundle());
        fragments.add(homeFragment);
        Fragment tabFragment = new SecondTabFragment();
        tabFragment.d1(new Bundle());
        fragments.add(tabFragment);
        // The manager is looked up once and cached; showFragment repeats this check, so either
        // method may run first.
        if (fragmentManager == null) {
            fragmentManager = getHostActivity().S();
        }
        g0 transaction = new a(fragmentManager);
        for (Fragment fragment : fragmentManager.L()) {
            transaction.e(fragment);
        }
        for (Fragment f : fragments) {
            // Each fragment is tagged with its class name, which keeps the two tags distinct
            // because the two classes differ.
            transaction.d(2131296499, f, f.getClass().getName(), 1);
        }
        transaction.c();
        firstTab = mTabLayout.g(0);
        firstTab.e = createTabView(2131689586, 2131230938);
        firstTab.b();
        secondTab = mTabLayout.g(1);
        secondTab.e = createTabView(2131689585, 2131230935);
        secondTab.b();
        MainTabListener tabListener = new MainTabListener(this);
        if (!mTabLayout.H.contains(tabListener)) {
            mTabLayout.H.add(tabListener);
        }
        showFragment(0);
    }


    /**
     * Inflating with a null parent means layout params declared on the item layout's root element
     * are not applied. The label and icon come from the given string and drawable resource ids.
     */
    public final View createTabView(int title, int image) {
        View view = LayoutInflater.from(context).inflate(2131493001, null);
        ((TextView) view.findViewById(2131296767)).setText(title);
        ((ImageView) view.findViewById(2131296765)).setImageResource(image);
        return view;
    }

    public void onMenuAction() {
        presenter.onMenuClick();
    }


    @Override
    public int getLayoutId() {
        return 2131492897;
    }

    /**
     * position indexes fragments (0 home, 1 second tab); any other value throws
     * IndexOutOfBoundsException from get before any work is done.
     */
    public final void showFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragmentManager == null) {
            fragmentManager = getHostActivity().S();
        }
        a transaction = new a(fragmentManager);
        // hide every tab fragment (op 4), then show the selected one (op 5)
        for (Fragment fragment1 : fragments) {
            FragmentManager manager = fragment1.s;
            // A non-null value that differs from the transaction's aborts the whole switch with
            // IllegalStateException before anything is committed.
            if (manager != null && manager != transaction.q) {
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                        + fragment1.toString() + " is already attached to a FragmentManager.");
            }
            transaction.b(new g0.a(4, fragment1));
        }
        FragmentManager manager = fragment.s;
        // The selected fragment is also in fragments, so the loop above has already made this same
        // check for it.
        if (manager != null && manager != transaction.q) {
            throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new g0.a(5, fragment));
        transaction.c();
    }



}

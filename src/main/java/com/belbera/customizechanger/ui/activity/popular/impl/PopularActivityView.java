/*
 * Manages the states of the category wallpaper screen. initView sets up the toolbar and routes
 * taps on the StateLayout's no-network and empty views to loadData. It shows the loading state,
 * and switches to the no-network state with a toast when there is no network. It also registers a
 * PopularStateCallback in LoadCallbackRegistry under key 4097, and unbind removes that same key
 * and instance. loadData reloads through the WallpaperFragment that PopularActivity stores in
 * categoryFragment.
 */
package com.belbera.customizechanger.ui.activity.popular.impl;

import android.widget.FrameLayout;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.popular.PopularStateCallback;

import butterknife.BindView;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.R;

import com.belbera.customizechanger.manage.LoadCallbackRegistry;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.StateLayout;

import ui.PresenterActivity;
import ui.PresenterView;

import ui.wallpaper.gallery.WallpaperFragment;

public class PopularActivityView extends PresenterActivity<MvpView> implements PresenterView {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.mStateLayout)
    public StateLayout mStateLayout;
    @BindView(R.id.mContent)
    public FrameLayout mContent;
    /**
     * Filled in from the intent by PopularActivity, not by this class.
     */
    public String categoryCode;
    public String categoryName;
    public WallpaperFragment categoryFragment;
    public PopularStateCallback networkListener;

    @Override
    public final int getLayoutId() {
        return 2131558461;
    }

    @Override
    public final void initView() {
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(2131886558);
        mStateLayout.contentView = mContent;
        mStateLayout.setNoNetworkClickListener(v -> loadData());
        mStateLayout.setEmptyClickListener(v -> loadData());

        mStateLayout.setState(StateLayout.STATE_LOADING);
        if (!NetworkMonitor.getInstance().isNetworkAvailable(activity)) {
            ToastUtil.show(2131886478);
            mStateLayout.setState(StateLayout.STATE_NO_NETWORK);
        }

        networkListener = new PopularStateCallback(this);
        // Stored under key 4097. unbind calls remove(key, value), which removes the entry only
        // while this instance is still the one stored under that key.
        LoadCallbackRegistry.getInstance().listeners.put(4097L, networkListener);

    }

    @Override
    public final void unbind() {
        super.unbind();
        LoadCallbackRegistry.getInstance().listeners.remove(4097L, networkListener);
    }

    /**
     * Retries a load. When the network is available it shows the loading state and asks the
     * fragment's presenter to reload, passing true. Otherwise it shows the no-network state.
     * categoryFragment must already have been set by PopularActivity.
     */
    public final void loadData() {
        if (NetworkMonitor.getInstance().isNetworkAvailable(activity)) {
            mStateLayout.setState(StateLayout.STATE_LOADING);
            categoryFragment.wallpaperPresenter.loadWallpapers(true);
        } else {
            mStateLayout.setState(StateLayout.STATE_NO_NETWORK);
        }
    }

}

/*
 * Shows the current wallpaper set as a horizontal gallery, with its name as the title and a
 * premium badge when it is VIP. Selecting first asks the presenter to check storage permission
 * under request code 4096; the activity then calls applySelection. applySelection saves the
 * wallpaper through AlneTixManager and closes the screen, except when a VIP set has a presenter
 * that is not ready, which calls presenter.show instead.
 */
package com.belbera.customizechanger.ui.activity.auto.impl;

import android.view.View;

import gallery.GalleryAdapter;

import app.auto.AutoGalleryViewDelegate;
import app.wallpaper2.WallpaperSource;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.widget.MWToolbar;

import ui.PresenterActivity;

public class AutoGalleryActivityView extends PresenterActivity<WallpaperSource> {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.premium_iv)
    public AppCompatImageView mPremium;
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    public GalleryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return 2131558432;
    }

    @Override
    public final void initView() {
        mToolbar.setBackButtonVisible(true);
        // reload runs first so that getCurrentWallpaper and getWallpapers below read fresh data.
        presenter.reload();
        mToolbar.setTitle(presenter.getCurrentWallpaper().getName());
        // The adapter is built only once and keeps the list it was given then; later initView
        // calls reuse it and only replace its delegate.
        if (adapter == null) {
            // getDimension returns pixels as a float and the cast truncates it; for example,
            // 120.75 becomes 120.
            int reload = (int) activity.getResources().getDimension(2131165941);
            adapter = new GalleryAdapter(reload, presenter.getWallpapers());
        }
        adapter.delegate = new AutoGalleryViewDelegate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        if (presenter.getCurrentWallpaper().isVip()) {
            mPremium.setVisibility(View.VISIBLE);
        } else {
            mPremium.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onSelect() {
        presenter.hasPermission(activity.getString(2131886586),
                4096, WallpaperPaths.STORAGE_PERMISSIONS);
    }

    public final void applySelection() {
        if (presenter.getCurrentWallpaper().isVip()) {
            if (presenter.isReady()) {
                AlneTixManager.getInstance().updateWallpaper(presenter.getCurrentWallpaper());
                activity.finish();
            } else {
                presenter.show();
            }
        } else {
            AlneTixManager.getInstance().updateWallpaper(presenter.getCurrentWallpaper());
            activity.finish();
        }
    }
}

/*
 * Adapts one owner to several callbacks, and each method casts owner to its own expected type, so
 * an instance only works for the callback its owner matches. A wallpaper pick on the mine screen
 * reports its type, then hands the bean to the presenter. A permission result on the IxdeNex
 * screen opens a media picker when every permission was granted. A load-more gesture either pages
 * a template category or closes the gallery's load-more indicator, and kind is consulted only
 * there.
 */
package com.applovin.exoplayer2.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.base.aicreater.module.template.TemplateCategoryView;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;

import app.gallery3.CategoryAdapter;

import app.mediapicker2.MediaPickerLauncher;


import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import stats.StatsReporter;

// Each instance serves a single callback; kind selects its behaviour.
public final class LoadMoreAndSelectionCallback implements
        RequestCallback, OnLoadMoreListener,
        CategoryAdapter.CategoryAdapterListener, WallpaperAdapter.WallpaperSelectedListener {

    /**
     * Read only by onLoadMore: 3 pages the template category, and any other value closes the
     * gallery's load-more indicator.
     */
    public final int kind;

    public final Object owner;

    public LoadMoreAndSelectionCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onWallpaperSelected(WallpaperBean bean, int position) {
        // The wallpaper type is reported before the click is handled.
        MineWallpaperFragmentView view = (MineWallpaperFragmentView) owner;
        StatsReporter.reportWallpaperType(bean.getType());
        view.presenter.showWallpaper(bean);
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        IxdeNexFragmentView view = (IxdeNexFragmentView) owner;
        // On any denial nothing is launched and the result is dropped.
        if (allGranted) {
            // The builder's flags are plain fields set one by one, and the result goes to a
            // CartoonPickResultCallback bound to the same view with kind 2.
            MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
            builder.context = view.getActivityOrNull();
            builder.showImage = false;
            builder.enableCrop = true;
            builder.enableCamera = true;
            builder.showVideo = false;
            builder.allowLocal = true;
            builder.resultCallback = new com.applovin.exoplayer2.h.CartoonPickResultCallback(view, 2);
            new MediaPickerLauncher(builder).launch();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        switch (kind) {
            case 3:
                {
                    TemplateCategoryView view = (TemplateCategoryView) owner;
                    // The flag is raised before loadMore, so further swipes do nothing until
                    // something resets it.
                    if (!view.isLoading) {
                        view.isLoading = true;
                        view.presenter.loadMore();
                    }
                    return;
                }
            default:
                ((SetImageGalleryActivityView) owner).mRefreshLayout.finishLoadMore(500, false, false);
                return;
        }
    }

}

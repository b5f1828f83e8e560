/*
 * Adapts one owner to permission, paging, refresh and Rx request callbacks, with kind choosing the
 * branch inside onResult, onLoadMore and call. Permission results either start a camera capture
 * into a newly inserted media entry or forward the outcome to a PermissionFragment. Load-more
 * pages an author list, closes a gallery indicator, or loads more wallpapers. call turns a task's
 * parameters into a portfolio-cancel or download request, and onRefresh reports which sticker
 * category is shown before refreshing. Each branch casts owner to the type it needs, so kind and
 * owner must be paired consistently when an instance is built.
 */
package com.applovin.exoplayer2.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;
import com.belbera.customizechanger.ui.dialog.SubSuccessDialog;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.NetworkMonitor;

import java.util.List;

import com.applovin.exoplayer2.TrackerAndResultMapper;

import app.media.store.MediaBean;
import app.media.store.MediaSaver;

import app.network.ApiServiceProvider;

import app.permission.PermissionFragment;

import com.permissionx.guolindev.callback.RequestCallback;

import app.mine.portfolio.PortfolioAdapter;


import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import rx.functions.Func1;

import app.wallpaper.task.CacheClearTask;
import app.wallpaper.task.ReportTask;

import app.misc.AppConfig;

// Each instance serves a single callback; kind selects its behaviour.
public final class PermissionAndPagingCallback implements RequestCallback, SubSuccessDialog.SubscribeCallback, OnLoadMoreListener,
        PortfolioAdapter.PortfolioListener, OnRefreshListener, Func1 {

    /**
     * The values used are 1 in onResult, 8 and 11 in onLoadMore, and 13 in call; any other value
     * takes that method's default branch.
     */
    public final int kind;

    /**
     * Its required type depends on both method and kind; for example, onLoadMore with kind 8 needs
     * an AuthorFragmentView.
     */
    public final Object owner;

    public PermissionAndPagingCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        switch (kind) {
            case 1:
                {
                    IxdeNexFragmentView view = (IxdeNexFragmentView) owner;
                    if (allGranted) {
                        // A detached fragment yields null, in which case the capture is skipped
                        // without notice.
                        ComponentActivity activity = view.getActivityOrNull();
                        if (activity != null) {
                            // The file name is the current epoch milliseconds plus .jpg, for
                            // example 123456789.jpg; if the entry cannot be inserted, no intent is
                            // started.
                            MediaBean photo = MediaSaver.insertMedia(System.currentTimeMillis() + ".jpg");
                            if (photo != null) {
                                // The entry is stored on the view before the camera starts, so the
                                // result handling can find the photo's uri.
                                view.photoPicker = photo;
                                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                // The camera writes the full image to this uri through the output
                                // extra, and request code 8193 comes back to the activity with the
                                // result.
                                intent.putExtra("output", photo.uri);
                                activity.startActivityForResult(intent, 8193);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    PermissionFragment fragment = (PermissionFragment) owner;
                    if (allGranted) {
                        // The fragment's stored requestCode is passed back with the grant, so the
                        // fragment can tell which request succeeded.
                        fragment.onPermissionsGranted(fragment.requestCode);
                    } else {
                        fragment.onPermissionsDenied();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        switch (kind) {
            case 8:
                {
                    AuthorFragmentView view = (AuthorFragmentView) owner;
                    // The flag is raised before the call, so swipes during a load are ignored.
                    if (!view.loading) {
                        view.loading = true;
                        view.presenter.loadMore();
                    }
                    return;
                }
            case 11:
                ((SetImageGalleryFragmentView) owner).mRefreshLayout.finishLoadMore(500, false, false);
                return;
            default:
                {
                    WallpaperDetailFragmentView view = (WallpaperDetailFragmentView) owner;
                    // Here the flag is only checked, not set, before loadWallpapers runs.
                    if (!view.loading) {
                        view.loadWallpapers();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call(Object p0) {
        switch (kind) {
            case 13:
                {
                    CacheClearTask cancelTask = (CacheClearTask) owner;
                    // The first param must be a non-null Integer and the second a String; together
                    // they fill the cancel-check body sent to the server.
                    int portfolioId = (Integer) cancelTask.getFirstParam();
                    String cancelType = (String) cancelTask.getSecondParam();
                    PortFolioDelAndCancelCheck check = new PortFolioDelAndCancelCheck();
                    check.setId(portfolioId);
                    check.setCancelType(cancelType);
                    // Both request branches flat-map the response through a new
                    // TrackerAndResultMapper and return the Observable.
                    return ApiServiceProvider.getApiService().cancelPortfolioApply(check).flatMap(new TrackerAndResultMapper());
                }
            default:
                {
                    ReportTask reportTask = (ReportTask) owner;
                    // The first param is unboxed, so a null or non-Long value throws.
                    long id = (Long) reportTask.getFirstParam();
                    return ApiServiceProvider.getApiService().addDownload(id).flatMap(new TrackerAndResultMapper());
                }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        StickerGroupFragmentView view = (StickerGroupFragmentView) owner;
        NetworkMonitor.getInstance();
        // The category report needs both a network and an adapter, but the presenter refresh at
        // the end runs either way.
        if (NetworkMonitor.isNetworkAvailable(view.getActivityOrNull()) && view.adapter != null) {
            Category parent = view.presenter.getParentCategory();
            Category current = view.presenter.getCurrentCategory();
            if (current != null) {
                // Without a parent the current category is reported in both places.
                if (parent != null) {
                    String parentName = parent.getCategory();
                    String currentName = current.getCategory();
                    AppConfig.reportCategoryShow(current.getId(), parentName, currentName);
                } else {
                    String parentName = current.getCategory();
                    String currentName = current.getCategory();
                    AppConfig.reportCategoryShow(current.getId(), parentName, currentName);
                }
            }
        }
        view.presenter.refresh();
    }

}

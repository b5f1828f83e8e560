/*
 * Adapts one owner object to several callback interfaces, and each method casts owner to the type
 * it expects, so an instance is only usable for the interface its owner matches. onChanged
 * refreshes a wallpaper detail holder's favourite icon and count, then broadcasts a sticky
 * CollectStateEvent. onLoadMore asks the mine-wallpaper presenter for liked items, but only for a
 * logged-in user. call builds an Rx request from a task's parameters, with kind choosing the
 * request, and onBitmapLoaded blurs a loaded bitmap into a background panel's preview.
 */
package com.applovin.exoplayer2.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import params.ParamBundle;
import app.wallpaper.adapter.PreviewAdapter;
import app.wallpaper.adapter.WallpaperDetailAdapter;

import org.greenrobot.eventbus.EventBus;
import app.event.bean.CollectStateEvent;
import app.common.DeviceInfo;
import jp.wasabeef.blurry.Blurry;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import app.common.AccountManager;

import app.imageload.ImageLoader;

import java.util.Map;

import app.network.ApiServiceProvider;

import app.frame2.BackgroundPanel;


import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import rx.functions.Func1;

import app.wallpaper.task.SubProductListTask;
import app.wallpaper.task.SyncFavoritesTask;

// Each instance serves a single callback; kind selects its behaviour.
public final class FavoriteStateAndPreviewCallback implements
        ImageLoader.BitmapCallback, WallpaperDetailPresenter.FavoriteStateListener, PreviewAdapter.PreviewCallback,
        OnLoadMoreListener, Func1 {

    /**
     * Read only by call: 11 selects the image-stat report, and any other value selects the
     * product-list request.
     */
    public final int kind;

    /**
     * Each callback method casts this to a different type, so an owner of the wrong type fails
     * with ClassCastException at the cast.
     */
    public final Object owner;

    public FavoriteStateAndPreviewCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean favorited) {
        // The icon and count are refreshed from the holder's own state; the favorited flag is not
        // consulted.
        WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) owner;
        holder.updateCollectIcon();
        holder.updateCollectCount();
        // Posted sticky, so each post replaces the previous sticky event and late subscribers
        // see only the newest.
        EventBus.getDefault().postSticky(new CollectStateEvent());
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        MineWallpaperFragmentView view = (MineWallpaperFragmentView) owner;
        AccountManager.getInstance();
        // When no user is logged in, the call returns without touching the presenter.
        if (AccountManager.isLoggedIn()) {
            view.presenter.setLiked(true);
        }
    }

    @Override
    public final Object call(Object p0) {
        switch (kind) {
            case 11:
                {
                    SyncFavoritesTask syncTask = (SyncFavoritesTask) owner;
                    // These are unboxing casts: the first two params must be non-null Longs and
                    // the third a String, or the cast throws.
                    long first = (Long) syncTask.getFirstParam();
                    long second = (Long) syncTask.getSecondParam();
                    String third = (String) syncTask.getThirdParam();
                    ParamBundle extras = syncTask.extraParams;
                    // param3 comes from the optional extras map; with no extras, or no such key,
                    // null is sent in the request.
                    String param3 = (String) (extras != null ? ((Map) extras.values).get("param3") : null);
                    // The response Observable is flat-mapped through a ResultPayloadMapper built
                    // with code 14, and that Observable is returned to the caller.
                    return ApiServiceProvider.getApiService().reportImageStat(first, second, third, param3)
                            .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(14));
                }
            default:
                {
                    SubProductListTask productTask = (SubProductListTask) owner;
                    // The package name comes from the application info of the Context stored as
                    // the task's first parameter, and the region comes from the device locale.
                    String packageName = ((Context) productTask.getFirstParam()).getApplicationInfo().packageName;
                    String region = DeviceInfo.instance.getValue().getLocale();
                    // The product response is flat-mapped through ListResultMapper(9), and the
                    // resulting Observable is returned.
                    return ApiServiceProvider.getApiService().getProductItems(packageName, "2.0.6", region)
                            .flatMap(new ListResultMapper(9));
                }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        BackgroundPanel backgroundPanel = (BackgroundPanel) owner;
        // Applies the blur with default settings to the panel's preview, using the host
        // activity as the context.
        Blurry.with(backgroundPanel.activityView.activity).from(bitmap).into(backgroundPanel.bgPreview);
    }

}

package app.dispatch;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import ads.BackgroundExecutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.VideoPlayerManager;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetWallpaperObserver;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.common.DeviceUtils;

import download.DownloadPresenter;

import app.exposure.RecyclerExposureHelper;

import app.wallpaper.detail.FavoriteMovPresenter;

import java.util.LinkedHashMap;

import media.MediaClip;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.view.StickerPositionView;

/**
 * kind picks the action, and target must have the type that case casts to.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LayerManager layerManager = (LayerManager) target;
                Intrinsics.checkNotNullParameter(layerManager, "this$0");
                layerManager.getClass();
                throw null;
            }
            case 1:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
                break;
            case 2:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) target);
                break;
            case 3:
                com.applovin.impl.adview.activity.b.f_2.s((com.applovin.impl.adview.activity.b.f_2) target);
                break;
            case 4:
                ((com.applovin.impl.mediation.debugger.b_2) target).showMediationDebugger();
                break;
            case 5:
                ((com.applovin.impl.mediation.debugger.ui.d.d_2) target).notifyDataSetChanged();
                break;
            case 6:
                com.applovin.impl.sdk.a.h_2.j((com.applovin.impl.sdk.a.h_2) target);
                break;
            case 7:
                com.applovin.impl.sdk.e_2.a((com.applovin.impl.sdk.e_2) target);
                break;
            case 8: {
                RecyclerExposureHelper recyclerExposureHelper = (RecyclerExposureHelper) target;
                recyclerExposureHelper.getClass();
                // The background task gets a snapshot, so it never reads exposedData while this
                // thread keeps changing it.
                LinkedHashMap exposedData = new LinkedHashMap(recyclerExposureHelper.exposedData);
                BackgroundExecutor.runInBackground(new TaskRunnable(recyclerExposureHelper, 9, exposedData));
                break;
            }
            case 9: {
                com.facebook.internal.o_2.a_2 callback = (com.facebook.internal.o_2.a_2) target;
                com.facebook.internal.o_2 instance = com.facebook.internal.o_2.a;
                callback.onCompleted();
                break;
            }
            case 10: {
                final FrameActivityView frameActivityView = (FrameActivityView) target;
                // Without a navigation bar the padding is left as is. Each run adds the bar height
                // again, so running twice pads twice.
                if (DeviceUtils.hasNavigationBar(frameActivityView.activity)) {
                    int navigationBarHeight = DeviceUtils.getNavigationBarHeight(frameActivityView.activity);
                    // Example: a bottom padding of 16 and a bar height of 48 give 64. Left, top
                    // and right padding are kept.
                    int bottom_menu_padding_bottom = frameActivityView.mBottomMenu.getPaddingBottom() + navigationBarHeight;
                    final View view = frameActivityView.mBottomMenu;
                    view.setPadding(view.getPaddingLeft(), frameActivityView.mBottomMenu.getPaddingTop(), frameActivityView.mBottomMenu.getPaddingRight(), bottom_menu_padding_bottom);
                    break;
                }
                break;
            }
            case 11: {
                DownloadPresenter.DownloadObserver observer = (DownloadPresenter.DownloadObserver) target;
                ((StickerPositionView) observer.this$0.fragment).showLottieMessage(R.string.operate_download_success, "lottie/loading_download_success.json");
                ((StickerPositionView) observer.this$0.fragment).finishLoading();
                break;
            }
            case 12: {
                SetWallpaperObserver setWallpaperObserver = (SetWallpaperObserver) target;
                setWallpaperObserver.presenter.fragment.showLottieMessage(R.string.operate_download_success, "lottie/loading_download_success.json");
                setWallpaperObserver.presenter.fragment.finishLoading();
                break;
            }
            case 13: {
                FavoriteMovPresenter.DownloadObserver observer = (FavoriteMovPresenter.DownloadObserver) target;
                // The failure path uses the failure animation and the operate_fail text instead of
                // the success pair.
                FavoriteMovPresenter.getView(observer.this$0).showDownloadMessage("lottie/loading_download_failure.json", R.string.operate_fail);
                FavoriteMovPresenter.getView(observer.this$0).finishLoading();
                break;
            }
            default: {
                WallpaperDetailFragmentView wallpaperDetailFragmentView = (WallpaperDetailFragmentView) target;
                ViewPager2 viewPager2 = wallpaperDetailFragmentView.mViewPager;
                // Playback starts only when the pager exists, the current page is not index 0, and
                // that page's view type is 3.
                if (viewPager2 != null && viewPager2.getCurrentItem() != 0 && wallpaperDetailFragmentView.adapter.getItemViewType(wallpaperDetailFragmentView.mViewPager.getCurrentItem()) == 3) {
                    // ViewPager2's first child is its internal RecyclerView. The holder can be
                    // null if the page is not laid out yet, and the instanceof test below rejects
                    // null.
                    RecyclerView.ViewHolder viewHolder = ((RecyclerView) wallpaperDetailFragmentView.mViewPager.getChildAt(0)).findViewHolderForAdapterPosition(wallpaperDetailFragmentView.mViewPager.getCurrentItem());
                    if (viewHolder instanceof WallpaperDetailAdapter.ImageViewHolder) {
                        WallpaperDetailAdapter.ImageViewHolder imageViewHolder = (WallpaperDetailAdapter.ImageViewHolder) viewHolder;
                        PlayerView playerView = imageViewHolder.videoView;
                        String movUrl = wallpaperDetailFragmentView.adapter.getWallpaper(wallpaperDetailFragmentView.mViewPager.getCurrentItem()).getMovUrl();
                        // The shared player is attached to this page's view before playback, so
                        // the video shows here.
                        playerView.setPlayer(VideoPlayerManager.getInstance().getPlayer());
                        MediaClip mediaSource = MediaClip.fromUrl(movUrl);
                        VideoPlayerManager.getInstance().playMedia(mediaSource, imageViewHolder.imageView);
                    }
                }
                break;
            }
        }
    }
}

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
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.common.DeviceUtils;

import app.exposure.RecyclerExposureHelper;

import app.wallpaper.detail.FavoriteMovPresenter;

import java.util.LinkedHashMap;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Intrinsics;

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
            case 8: {
                RecyclerExposureHelper recyclerExposureHelper = (RecyclerExposureHelper) target;
                recyclerExposureHelper.getClass();
                // The background task gets a snapshot, so it never reads exposedData while this
                // thread keeps changing it.
                LinkedHashMap exposedData = new LinkedHashMap(recyclerExposureHelper.exposedData);
                BackgroundExecutor.runInBackground(new SwitchRunnableWithArg(recyclerExposureHelper, 9, exposedData));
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
            case 13: {
                FavoriteMovPresenter presenter = (FavoriteMovPresenter) target;
                // The failure path uses the failure animation and the operate_fail text instead of
                // the success pair.
                FavoriteMovPresenter.getView(presenter).showDownloadMessage("lottie/loading_download_failure.json", R.string.operate_fail);
                FavoriteMovPresenter.getView(presenter).finishLoading();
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
                        PlayerView playerView = imageViewHolder.playerView;
                        String movUrl = wallpaperDetailFragmentView.adapter.getWallpaper(wallpaperDetailFragmentView.mViewPager.getCurrentItem()).getMovUrl();
                        // The shared player is attached to this page's view before playback, so
                        // the video shows here.
                        playerView.setPlayer(VideoPlayerManager.getInstance().getPlayer());
                        MediaItem mediaSource = MediaItem.fromUri(movUrl);
                        VideoPlayerManager.getInstance().playMedia(mediaSource, imageViewHolder.imageView);
                    }
                }
                break;
            }
        }
    }
}

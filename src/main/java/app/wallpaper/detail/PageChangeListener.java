/*
 * Drives the wallpaper detail pager as pages change. Scroll callbacks record the drag direction. A
 * page selection skips out-of-range and ad entries, then points the presenter at the selected
 * wallpaper and picks its downloader. It also plays video items, posts an update to the hosting
 * activity, updates the title and logs show events. Near the end of the list it asks the view for
 * more wallpapers, but only while scrolling forward and while no load is running.
 */
package app.wallpaper.detail;


import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.ReportBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.belbera.customizechanger.utils.customreport.BaseReport;
import com.belbera.customizechanger.manage.VideoPlayerManager;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WpDetailCallback;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.UpdateWallpaperTask;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import com.belbera.customizechanger.ui.fragment.wallpaper.service.WallpaperStateListener;

import analytics.AnalyticsLogger;

import com.google.android.exoplayer2.MediaItem;

import report.DefaultReport;

import stats.WallpaperStats;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WallpaperDetailFragmentView view;

    // 是否是点击封面进入详情页的
    public boolean isThumbnailClick = true;
    /**
     * Updated only while a drag is in progress, and read at the end of onPageSelected to decide
     * whether to load more.
     */
    public boolean isScrollingForward = false;

    public PageChangeListener(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // A non-zero pixel offset means the pager is between pages, and position is then the lower
        // of the two visible pages. With current item 5, dragging toward 4 reports position 4
        // (backward), and dragging toward 6 reports 5 (forward). At rest the flag keeps its last
        // value.
        if (positionOffsetPixels > 0) {
            if (position < view.mViewPager.getCurrentItem()) {
                isScrollingForward = false;
            } else {
                isScrollingForward = true;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);



        // Rejects positions outside 0 to itemCount - 1 before any list lookup.
        if (position < 0 || position > view.adapter.getItemCount() - 1) {
            return;
        }

        if (view.mToolbar == null) {
            return;
        }

        // Ad pages leave the presenter's wallpaper, the title and the analytics untouched.
        if ("ad".equals(view.adapter.getWallpaper(position).getType())) {
            return;
        }

        WallpaperDetailPresenter presenter = view.presenter;
        view.mToolbar.setTitleVisible(false);

        // 保存浏览记录
        presenter.recordBrowse();

        // Replaced only after recordBrowse, which therefore runs while the previous selection is
        // still set. An image set stores its first member as the database record.
        presenter.wallpaper = view.adapter.getWallpaper(position);
        presenter.wallpaper.getId();
        if (presenter.wallpaper.isImageSet()) {
            presenter.dbWallpaper = DBWallpaperBean.create(presenter.wallpaper.getWallpaperSet().get(0));
        } else {
            presenter.dbWallpaper = DBWallpaperBean.create(presenter.wallpaper);
        }
        // 选择下载器
        presenter.selectDownloader();

        // 视频类型的条目
        if (view.adapter.getItemViewType(position) == 3){
            // Type 3 items are video. ViewPager2's first child is its internal RecyclerView. The
            // holder is null when the page is not laid out yet, and the instanceof check then
            // skips playback. The shared player is moved onto this page's PlayerView before the
            // item's video starts.
            RecyclerView recyclerView = (RecyclerView) view.mViewPager.getChildAt(0);
            RecyclerView.ViewHolder currentHolder = recyclerView.findViewHolderForAdapterPosition(position);

            if(currentHolder instanceof WallpaperDetailAdapter.ImageViewHolder){
                WallpaperDetailAdapter.ImageViewHolder holder = (WallpaperDetailAdapter.ImageViewHolder)currentHolder;
                PlayerView playerView = holder.playerView;
                String videoUrl = view.adapter.getWallpaper(position).getMovUrl();
                playerView.setPlayer(VideoPlayerManager.getInstance().getPlayer());
                VideoPlayerManager.getInstance().playMedia(MediaItem.fromUri(videoUrl), holder.imageView);
            }


        }


        // 更新最新
        WallpaperStateListener helper = view.helper;
        // Posted to the activity's pager, so the update runs later from its message queue. The
        // cast requires the helper to be a WpDetailCallback.
        if (helper != null) {
            ((WpDetailCallback) helper).activity.viewPager.post(new UpdateWallpaperTask((WpDetailCallback) view.helper, presenter.wallpaper));
        }

        // 更新标题
        WallpaperDetailAdapter adapter = view.adapter;
        // The one-based title number counts only non-ad entries before this page: position 5 with
        // ads at 1 and 3 gives index 3 and title 4.
        int index = position;
        for (int i = 0; i < position; i++) {
            if (adapter.wallpapers.get(i).getType().equals("ad")) {
                index--;
            }
        }

        view.updateTitle((index < 0 ? 0 : index) + 1);
        WallpaperBean wpForShowFloatButton = view.adapter.getWallpaper(position);

        // 制作无边贴片显示打点
        if (view.adapter.controlsVisible && wpForShowFloatButton.getStickerPiece() == 1) {
            String primaryTab = presenter.source;
            String secondaryTab = presenter.fromPage;
            Category category = presenter.category;
            // The sticker show event fires only with controls visible and a sticker piece value of
            // 1. A missing category reports id 0, and that id is sent only with a secondary tab.
            long categoryId = category == null ? 0L : category.getId();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(primaryTab)) {
                bundle.putString("primary_tab", primaryTab);
            }
            if (!TextUtils.isEmpty(secondaryTab)) {
                bundle.putString("secondary_tab", secondaryTab);
                bundle.putString("secondary_tab_id", "" + categoryId);
            }
            bundle.putString("imageid", "" + wpForShowFloatButton.getId());
            AnalyticsLogger.logEvent(bundle, "singlesticker_download_show");
        }

        wpForShowFloatButton.getId();

        // 点击进入、滑动进入详情页的打点
        String type = presenter.sourceName;
        String primaryTab = presenter.source;
        String secondaryTab = presenter.fromPage;
        // The first selection after opening reports thumbnail_click and every later one reports
        // translate, because the flag is cleared below.
        String translate = isThumbnailClick ? "thumbnail_click" : "translate";
        Category category = presenter.category;
        long categoryId;
        if (category == null) {
            categoryId = 0L;
        } else {
            categoryId = category.getId();
        }
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("page", "wallpaper_detail_page"));
        if (!TextUtils.isEmpty(primaryTab)) {
            bundle.putString("primary_tab", primaryTab);
        }
        if (!TextUtils.isEmpty(secondaryTab)) {
            bundle.putString("secondary_tab", secondaryTab);
            bundle.putString("secondary_tab_id", "" + categoryId);
        }
        bundle.putString("iv_sets_name", wpForShowFloatButton.isImageSet() ? wpForShowFloatButton.getName() : "none");
        bundle.putString("show_type", wpForShowFloatButton.getDetailShowType());
        bundle.putString("event", translate);
        bundle.putString("source", type);
        bundle.putString("type", wpForShowFloatButton.getType());
        bundle.putString("imageid", "" + wpForShowFloatButton.getId());
        bundle.putString("download_method", wpForShowFloatButton.downLoad_method);
        AnalyticsLogger.logEvent(bundle, "detailPage_show");

        // 记录图片展示次数
        if (AnalyticsLogger.report == null) {
            // The shared report is created on first use.
            AnalyticsLogger.report = new DefaultReport();
        }
        BaseReport report = AnalyticsLogger.report;
        long imageId = wpForShowFloatButton.getId();
        String categoryIdText = "" + categoryId;
        long creatorId = wpForShowFloatButton.getCreatorId();
        // Per-image show counter keyed by the image id as text: a missing entry gives 1, and an
        // existing count of 2 becomes 3. Each show replaces the entry with a new ImageInfo.
        ReportBean.ImageInfo info = (ReportBean.ImageInfo) report.detailInfos.get(String.valueOf(imageId));
        int count = info != null ? info.getCount() : 0;
        report.detailInfos.put(String.valueOf(imageId), new ReportBean.ImageInfo(imageId, count + 1, categoryIdText == null ? "" : categoryIdText, creatorId));

        // Cleared after logging so the next selection counts as a swipe. The item is also marked
        // again, so its later shows log that show_type.
        isThumbnailClick = false;
        wpForShowFloatButton.setDetailShowType("again");

        String imageIdText = "" + wpForShowFloatButton.getId();
        Bundle showBundle = new Bundle();
        showBundle.putString("imageid", imageIdText);
        showBundle.putString("source", "detailPage");
        AnalyticsLogger.logEvent(showBundle, "picture_show");
        // Loading more starts within the last four items, e.g. positions 16 to 19 of 20. It runs
        // only when neither load is running, the drag went forward and the presenter's hasLoaded
        // is false.
        if (position >= view.adapter.getItemCount() - 4) {
            if (!view.loading) {
                if (!view.loadingMore) {

                    if (!isScrollingForward) {
                        return;
                    }

                    if (presenter.hasLoaded) {
                        return;
                    }

                    // 加载壁纸
                    view.loadWallpapers();
                }
            }
        }

    }

}

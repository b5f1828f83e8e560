/*
 * Hosts the wallpaper detail pager and sends lifecycle events, permission grants and activity
 * results to a WallpaperDetailPresenter that getPresenter builds. getPresenter gives the presenter
 * a DetailCallbackAdapter, so the presenter's permission checks become requests on this fragment.
 * onPermissionsGranted then picks, by request code, whether to download, call show(), open the
 * premium dialog or open the setting dialog. onResume strips ad pages once a purchase is flagged,
 * restarts video after a pause and redraws the page when login state has changed. onActivityResult
 * reports the outcome of setting a wallpaper and starts a download once overlay permission is
 * granted.
 */
package app.wallpaper.ui;

import stats.WallpaperStats;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.adapter.WallpaperDetailAdapter;
import analytics.AnalyticsLogger;
import app.ui.mvp.MvpView;
import com.google.android.exoplayer2.MediaItem;
import app.core.EventBusHolder;
import app.common.ToastUtil;
import com.belbera.customizechanger.ui.fragment.wallpaper.service.WallpaperStateListener;
import wallpaper.BaseDownloadPresenter;
import app.common.AccountManager;
import app.permission.PermissionFragment;
import report.DefaultReport;
import vip.VipManager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.VideoPlayerManager;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.belbera.customizechanger.utils.customreport.BaseReport;

import java.util.ArrayList;

public class WallpaperDetailFragment extends PermissionFragment<WallpaperDetailFragmentView> {


    /**
     * Created once in getPresenter and handed to the presenter, so the presenter's permission
     * checks reach this fragment.
     */
    public DetailCallbackAdapter callback;
    /**
     * Copied into the view as its helper in afterCreateView; only the value held at that moment is
     * used.
     */
    public WallpaperStateListener viewHolderListener;
    public WallpaperDetailPresenter detailPresenter = null;
    public boolean needPlayVideo = false;
    public boolean lastLoginState = false;

    /**
     * Flags that the next onResume call should restart the video on the current page.
     */
    @Override
    public final void onPause() {
        super.onPause();
        needPlayVideo = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With ads showing and a purchase flagged, every item typed "ad" is removed and the pager
        // returns to the presenter's wallpaper. Its index drops by the number of ads before it:
        // current at 5 with ads at 1 and 3 becomes 3.
        if (!fragmentView.adDisabled && SubscriptionChecker.purchasing) {
            WallpaperDetailAdapter adapter = fragmentView.adapter;
            ArrayList<WallpaperBean> wallpaperBeans = new ArrayList<>();
            for (int i = 0; i < adapter.wallpapers.size(); i++) {
                if (!adapter.wallpapers.get(i).getType().equals("ad")) {
                    wallpaperBeans.add((WallpaperBean) adapter.wallpapers.get(i));
                }
            }
            // The list is cleared and refilled instead of replaced, so the adapter keeps the same
            // list object.
            adapter.wallpapers.clear();
            adapter.wallpapers.addAll(wallpaperBeans);
            adapter.notifyDataSetChanged();
            WallpaperDetailAdapter mAdapter = fragmentView.adapter;
            WallpaperDetailPresenter adapterPresenter = fragmentView.presenter;
            WallpaperBean wallpaperBean = adapterPresenter.wallpaper;
            // The jump is skipped when the presenter's wallpaper is not in the filtered list;
            // false moves there without animation.
            if (mAdapter.wallpapers.contains(wallpaperBean)) {
                fragmentView.mViewPager.setCurrentItem(mAdapter.wallpapers.indexOf(wallpaperBean), false);
            }
        }
        if (needPlayVideo) {
            WallpaperDetailFragmentView detailFragmentView = fragmentView;
            int currentItem = detailFragmentView.mViewPager.getCurrentItem();
            int itemViewType = detailFragmentView.adapter.getItemViewType(currentItem);
            // view type 3 holds a video player
            if (itemViewType == 3) {
                // The pager's first child is taken as its RecyclerView.
                // findViewHolderForAdapterPosition gives null when the page is not laid out, and
                // the instanceof check then skips playback.
                RecyclerView view = (RecyclerView) detailFragmentView.mViewPager.getChildAt(0);
                RecyclerView.ViewHolder viewHolder = view.findViewHolderForAdapterPosition(currentItem);
                if (viewHolder instanceof WallpaperDetailAdapter.ImageViewHolder) {
                    WallpaperDetailAdapter.ImageViewHolder holder =
                            (WallpaperDetailAdapter.ImageViewHolder) viewHolder;
                    PlayerView playerView = holder.playerView;
                    String movUrl = detailFragmentView.adapter.getWallpaper(currentItem).getMovUrl();
                    // The single player from VideoPlayerManager is attached to this page's
                    // PlayerView before the page's movie URL is played.
                    playerView.setPlayer(VideoPlayerManager.getInstance().getPlayer());
                    MediaItem mediaItem = MediaItem.fromUri(movUrl);
                    VideoPlayerManager.getInstance().playMedia(mediaItem, holder.imageView);
                }
            }
            // Cleared even when nothing played, so playback is tried once per onPause.
            needPlayVideo = false;
        }
        // lastLoginState holds connectivity as sampled in onCreate and is updated here after a refresh.
        // A call refreshes when the current state differs from the last sample.
        boolean connected = AccountManager.isLoggedIn();
        if (lastLoginState != connected) {
            WallpaperDetailPresenter presenter = detailPresenter;
            // Without a presenter, lastLoginState stays stale, so a later resume still sees the
            // difference and refreshes then.
            if (presenter != null) {
                fragmentView.refreshCurrentItem();
                lastLoginState = connected;
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // The report is created on demand so save always has a target; it is saved on every stop.
        if (AnalyticsLogger.report == null) {
            AnalyticsLogger.report = new DefaultReport();
        }
        BaseReport helper = AnalyticsLogger.report;
        helper.save();
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        // Code 8192 chooses how to start a download. Ad-gated wallpapers download as "member" when
        // a purchase is flagged, or as "ad" once the view reports setting done. Otherwise they
        // call show() when the user is not VIP and the detail interstitial unit reports not shown,
        // and open the premium dialog in any other case. VIP wallpapers download as "member" or
        // call show(), and every other wallpaper downloads as "free".
        if (requestCode == 8192) {
            WallpaperDetailPresenter pres = detailPresenter;
            if (pres.wallpaper.isShowAd()) {
                if (SubscriptionChecker.purchasing) {
                    pres.startDownload("member");
                } else if (pres.mPresenterView.isSetWallpaperDone()) {
                    pres.startDownload("ad");
                } else if (!VipManager.getInstance().isVip() &&
                        !AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INTERSTITIAL)) {
                    pres.show();
                } else {
                    pres.mPresenterView.showPremiumDialog();
                }
            } else if (pres.wallpaper.isVip()) {
                if (SubscriptionChecker.purchasing) {
                    pres.startDownload("member");
                } else {
                    pres.show();
                }
            } else {
                pres.startDownload("free");
            }
        } else if (requestCode == 8193) {
            WallpaperDetailPresenter pre = detailPresenter;
            BaseDownloadPresenter downloader = pre.downloader;
            // Without a downloader this grant does nothing. The picture is already saved: it is set.
            if (downloader != null) {
                downloader.setWallpaper(pre.wallpaper);
            }
        } else if (requestCode == 8194) {
            // Code 8194 uses gates like those of 8192, but a cached wallpaper also passes, and
            // passing opens the setting dialog instead of downloading.
            WallpaperDetailFragmentView instance = fragmentView;
            if (instance.presenter.wallpaper.isShowAd()) {
                if (SubscriptionChecker.purchasing || instance.presenter.isWallpaperCached()) {
                    instance.showSettingDialog();
                } else {
                    if (!VipManager.getInstance().isVip() && !
                            AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INTERSTITIAL)) {
                        instance.presenter.show();
                    } else {
                        instance.showPremiumDialog();
                    }
                }
            } else if (instance.presenter.wallpaper.isVip()) {
                if (SubscriptionChecker.purchasing || instance.presenter.isWallpaperCached()) {
                    instance.showSettingDialog();
                } else {
                    instance.presenter.show();
                }
            } else {
                instance.showSettingDialog();
            }
        }
    }

    @Override
    public final MvpView getPresenter() {
        // callback and detailPresenter are created once and reused; later calls only read the
        // arguments again.
        if (callback == null) {
            callback = new DetailCallbackAdapter(this);
        }
        if (detailPresenter == null) {
            detailPresenter = new WallpaperDetailPresenter(callback);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            WallpaperDetailPresenter presenter = detailPresenter;
            // The list and current wallpaper come from EventBusHolder, not from the bundle. Only
            // the fields below are read from it.
            presenter.relatedList = EventBusHolder.getInstance().getWallpapers();
            WallpaperBean bean = presenter.wallpaper = EventBusHolder.getInstance().getCurrentWallpaper();
            presenter.relatedList.indexOf(bean);
            // Missing keys fall back to page 1, seed -1, type "static", empty tab ids, null tag,
            // category and author, and false for every flag stored here.
            presenter.page = arguments.getInt("page_num", 1);
            presenter.seed = arguments.getLong("seed", -1L);
            presenter.fromPage = arguments.getString("from_page");
            presenter.tabId = arguments.getString("tab_id", "");
            presenter.tabPrimaryId = arguments.getString("tab_primary_id", "");
            presenter.type = arguments.getString("type", "static");
            presenter.tag = (TagBean) arguments.getParcelable("tag");
            presenter.category = (Category) arguments.getParcelable("category");
            presenter.author = (AuthorBean) arguments.getParcelable("author");
            presenter.isSetImage = arguments.getBoolean("is_setImage", false);
            arguments.getBoolean("is_show_ad", true);
            presenter.isShowIndex = arguments.getBoolean("is_show_index", false);
            presenter.isPsd = arguments.getBoolean("is_psd", false);
            presenter.isMine = arguments.getBoolean("is_mine", false);
            arguments.getBoolean("is_down_browse", false);
            presenter.isMyPortfolio = arguments.getBoolean("is_my_portfolio", false);
            // The database record and downloader are set up only when EventBusHolder supplies a
            // list; presenter.wallpaper must then be non-null.
            if (presenter.relatedList != null) {
                presenter.wallpaper.getId();
                // an image set is stored by its first wallpaper
                if (presenter.wallpaper.isImageSet()) {
                    // getWallpaperSet must hold at least one entry here, or get(0) throws.
                    presenter.dbWallpaper = DBWallpaperBean.create((WallpaperBean) presenter.wallpaper.getWallpaperSet().get(0));
                } else {
                    presenter.dbWallpaper = DBWallpaperBean.create(presenter.wallpaper);
                }
                // Runs after wallpaper and dbWallpaper are assigned.
                presenter.selectDownloader();
            }
        }
        return detailPresenter;
    }

    @Override
    public final void afterCreateView() {
        fragmentView.helper = viewHolderListener;
    }

    /**
     * A denial is ignored: nothing is downloaded, shown or set.
     */
    @Override
    public final void onPermissionsDenied() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WallpaperDetailPresenter pres = detailPresenter;
        // Code 4096 reports whether setting the wallpaper worked. After 350 ms the dialog shows
        // the success or failure animation and text, then dismisses itself with a delay, and the
        // outcome is recorded under the wallpaper's type.
        if (requestCode == 4096) {
            if (resultCode == Activity.RESULT_OK) {
                // pres is captured now and used when the posted task runs 350 ms later.
                MWApplication.mainHandler.postDelayed(() -> {
                    pres.mPresenterView.showDownloadMessage("lottie/loading_download_success.json", R.string.operate_success);
                    pres.mPresenterView.dismissDownloadDialogDelayed();
                },
                        350);

                WallpaperStats.recordSetResult(pres.wallpaper.getType(), "success");
            } else {
                MWApplication.mainHandler.postDelayed(() -> {
                    pres.mPresenterView.showDownloadMessage("lottie/loading_download_failure.json", R.string.operate_fail);
                    pres.mPresenterView.dismissDownloadDialogDelayed();
                },
                        350);
                WallpaperStats.recordSetResult(pres.wallpaper.getType(), "failed");
            }
        } else if (requestCode == 4097) {
            // Code 4097 downloads once overlay permission is granted, if a downloader exists. If
            // permission is still refused, a toast is shown and a failure is recorded. Below
            // Android M nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(pres.mActivity)) {
                    BaseDownloadPresenter downloader = pres.downloader;
                    if (downloader != null) {
                        downloader.download(pres.wallpaper);
                    }
                } else {
                    ToastUtil.show(2131886569);
                    WallpaperStats.recordSetResult(pres.wallpaper.getType(), "failed");
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Takes the connectivity sample that onResume compares against.
        super.onCreate(savedInstanceState);
        lastLoginState = AccountManager.isLoggedIn();
    }

}

/*
 * Presenter for the blur editor, bound to the HomeView interface; its methods drive ads, sharing,
 * saving and the subscription page. One shared reward ad from CustomizeRewardAd is loaded by
 * refreshData, checked by isLoggedIn and isEmpty, and shown by showError. An interstitial must
 * first be created by onRefreshComplete into AdManager's interstitial slot; only then does
 * showRetry load it, and showLoading destroys it. showToast runs CheckStatusTask on a path and
 * toasts success or failure. hideLoading shares the wallpaper, and dismissDialog opens the
 * subscription page.
 */
package customize.blurry;

import android.app.Activity;
import android.os.Bundle;

import app.common.ToastUtil;
import app.reflect2.MiscUtils;
import app.wallpaper.task.CheckStatusTask;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import app.view.contract.HomeView;
import app.view.contract.WallpaperDetailView;
import app.ads2.PermissionChecker;
import app.ads2.AdListener;
import app.ads2.RewardListener;
import common.ShareUtil;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import ads2.AdManager;
import ads2.CustomizeAdListener;
import ads2.CustomizeRewardAd;
import adloader.AdLoaderBase;
import ie.AdLoaderFactory;

public final class BlurryEditPresenter extends AbstractMvpView<WallpaperDetailView>
        implements HomeView {

    /**
     * Stays empty until onBackPressed reads the imagePath extra from the launching intent; it
     * becomes null if that extra is absent. getCurrentTitle returns it.
     */
    public String imagePath = "";

    public BlurryEditPresenter(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    /**
     * Set by the reward ad's completion callback and read when the ad is shown; nothing in this
     * class sets it back to false.
     */
    public boolean rewardGranted = false;
    /**
     * Set to true each time dismissDialog opens the subscription page.
     */
    public boolean subscribeRequested = false;
    /**
     * One task instance shared by every showToast call, which sets fresh parameters before each
     * execute.
     */
    public CheckStatusTask imageLoader = new CheckStatusTask();
    public PermissionChecker permissionChecker;

    @Override
    public final void showLoading() {
        // Releases the shared reward ad first. Then the stored interstitial is destroyed only if
        // onRefreshComplete has created one.
        CustomizeRewardAd.getInstance().releaseAd();
        AdLoaderBase interstitialAd = AdManager.getInstance().interstitial;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public final void hideLoading() {
        // Shares the image at the view's wallpaper URI, with a title string taken from resources.
        ShareUtil.shareImage(activity, view.getWallpaperUri(), activity.getString(2131886497));
    }

    @Override
    public final boolean isEmpty() {
        // True while the reward ad is loading.
        return CustomizeRewardAd.getInstance().loading;
    }

    @Override
    public final void showError() {
        CustomizeRewardAd.getInstance().showAd(activity, new RewardListener() {
            @Override
            public final void onAdShown() {
                BlurryEditPresenter outer = BlurryEditPresenter.this;
                // If the reward was already earned when the ad is shown, the view's progress
                // indicator is hidden.
                if (outer.rewardGranted) {
                    outer.view.hideProgress();
                }
            }

            @Override
            public final void onAdDismissed() {
                // Only the interstitial check is made; the failure is otherwise ignored.
                BlurryEditPresenter.this.isRefreshing();
            }

            @Override
            public final void onRewardedAdCompleted() {
                // Marks the reward as earned; the flag then stays true for later showings of the
                // ad.
                BlurryEditPresenter.this.rewardGranted = true;
            }

        }, "customize");
    }

    @Override
    public final void onRefreshComplete() {
        AdManager adManager = AdManager.getInstance();
        Activity activity = this.activity;
        AdListener listener = new AdListener() {
            @Override
            public final void onAdClosed() {
                // Closing the interstitial tells the view the download has completed; load,
                // failure and click events are ignored.
                BlurryEditPresenter.this.view.onDownloadComplete();
            }

            @Override
            public final void onAdLoaded() {

            }

            @Override
            public final void onAdFailed() {

            }

            @Override
            public final void onAdClicked() {

            }

        };
        // Creates the interstitial with type 1 and the customize interstitial unit id, with the
        // listener wrapped in CustomizeAdListener. It is stored on the shared AdManager, where
        // showRetry and showLoading look it up.
        adManager.interstitial = AdLoaderFactory.create(activity, 1,
                AdConfigBean.AdUnit.CUSTOMIZE_INTERSTITIAL.getId(), new CustomizeAdListener(adManager, listener));
    }

    @Override
    public final void showRetry() {
        AdLoaderBase interstitialAd = AdManager.getInstance().interstitial;
        if (interstitialAd != null) {
            // Does nothing until onRefreshComplete has stored an interstitial. A load also logs
            // the start event with position customize.
            interstitialAd.load();
            Bundle bundle = new Bundle();
            bundle.putString("position", "customize");
            MiscUtils.logEvent(bundle, "Fullscreen_ad_start_load");
        }
    }

    @Override
    public final void onBackPressed() {
        imagePath = activity.getIntent().getStringExtra("imagePath");
    }

    @Override
    public final void showToast(String s) {
        // Passes the activity, the path and the view's current progress to the task.
        imageLoader.setParams(activity, s, view.getProgress());
        imageLoader.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable e) {
                // Both outcomes post their follow-up 350 ms later on the main handler: the dialog
                // closes and the outcome is toasted.
                MWApplication.mainHandler.postDelayed(() -> {
                    BlurryEditPresenter.this.view.onDownloadStart();
                    ToastUtil.show(R.string.download_false);
                }, 350L);
            }

            @Override
            public final void onNext(Object result) {
                MWApplication.mainHandler.postDelayed(() -> {
                    BlurryEditPresenter.this.view.onDownloadStart();
                    // Only CheckResult.SUCCESS is toasted as success; any other result value is
                    // toasted as failure.
                    ToastUtil.show(result == CheckStatusTask.CheckResult.SUCCESS ? R.string.download_success : R.string.download_false);
                }, 350L);
            }

            @Override
            public final void onStart() {
                super.onStart();
                BlurryEditPresenter outer = BlurryEditPresenter.this;
                // When the task starts, the view's wallpaper state shows a resource string with
                // the flag false.
                outer.view.updateWallpaperState(outer.activity.getString(2131886579), false);
            }
        });
    }

    @Override
    public final boolean checkPermissions(String message,
                                          int requestCode,
                                          String... permissions) {
        PermissionChecker permissionChecker = this.permissionChecker;
        if (permissionChecker != null) {
            // The checker is always given 4096, whatever requestCode was passed; the only caller
            // here passes 4096 as well.
            return permissionChecker.isGranted(message, 4096, permissions);
        }
        // With no checker set, the permissions count as granted.
        return true;
    }

    @Override
    public final void dismissDialog() {
        subscribeRequested = true;
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "production_function_window");
        SubscribeActivity.SubscribeLauncher.start(activity, bundle);
    }

    @Override
    public final boolean hasNetwork() {
        // The result is the subscription flag of SubscriptionChecker.
        return SubscriptionChecker.purchasing;
    }

    @Override
    public final boolean isRefreshing() {
        // Reads the ad config switch for the customize interstitial unit.
        return AdConfigManager.getInstance()
                .isAdShown(AdConfigBean.AdUnit.CUSTOMIZE_INTERSTITIAL);
    }

    @Override
    public final void showEmpty() {
        // Shows the reward ad under the "customize" placement if it is loaded.
        CustomizeRewardAd.getInstance().setPosition("customize");
    }

    @Override
    public final boolean isLoggedIn() {
        // True when the shared reward ad is ready to be shown.
        return CustomizeRewardAd.getInstance().isAdReady();
    }

    @Override
    public final String getCurrentTitle() {
        return imagePath;
    }

    @Override
    public final void refreshData() {
        // Starts loading the shared reward ad that isLoggedIn and showError rely on.
        CustomizeRewardAd.getInstance().loadAd();
    }

}

/*
 * Receives a LaunchConfig and stores its two interstitial-ad flags in MWSharedPrefs through the
 * presenter's activity, while errors and completion are ignored.
 */
package ui.main.support;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.LaunchConfig;
import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class LaunchConfigSubscriber extends ToastSubscriber<LaunchConfig>
{
    public final MainActivityPresenter presenter;

    @Override
    public final void onError(Throwable e)
    {

    }

    @Override
    public final void onCompleted()
    {

    }

    @Override
    public final void onNext(LaunchConfig launchConfig)
    {
        // Each flag is stored as true only when the config value is exactly 1; 0, 2 or any other
        // number stores false.
        MWSharedPrefs.getInstance(presenter.mActivity).putBoolean2("key_show_customize_interstitial_ad",
                launchConfig.getShowCustomizeInterstitialAd() == 1);
        MWSharedPrefs.getInstance(presenter.mActivity).putBoolean2("key_show_wallpaper_detail_interstitial_ad",
                launchConfig.getShowWallPaperDetailInterstitialAd() == 1);
    }

    public LaunchConfigSubscriber(MainActivityPresenter activity)
    {
        presenter = activity;
    }
}

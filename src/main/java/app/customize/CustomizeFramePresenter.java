/*
 * Backs the photo-frame editing screen with its ad, subscription and image-loading work, exposed
 * through the FramePresenter methods that its view calls. It drives two ads separately: a rewarded
 * ad from the CustomizeRewardAd singleton and an interstitial stored on the AdManager singleton.
 * prepare must store the interstitial before release can load it, and pause releases the rewarded
 * ad and destroys the interstitial. The rewardGranted flag carries state between the rewarded-ad
 * callbacks. The frame, filter-icon and sticker-type lists are fixed catalogues, and source images
 * come from the "path" extra of the activity's intent.
 */
package app.customize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;
import com.bumptech.glide.RequestBuilder;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import app.reflect2.MiscUtils;

import app.imageload.BitmapTargetWrapper;
import app.imageload.ImageLoader;

import app.ads2.AdListener;
import app.ads2.RewardListener;

import app.frame.FrameItem;
import app.frame.StickerType;

import app.player2.PlayerEventListener;
import app.player2.FramePresenter;

import app.ui.mvp.AbstractMvpView;

import ads2.AdManager;
import ads2.CustomizeAdListener;
import ads2.CustomizeRewardAd;


import adloader.AdLoaderBase;

import ie.AdLoaderFactory;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

public final class CustomizeFramePresenter extends AbstractMvpView<PlayerEventListener> implements FramePresenter {

    public boolean rewardGranted = false; // 标识用户是否已被授予奖励
    /**
     * Set by reset when the subscription screen is launched; nothing in this class reads it back.
     */
    public boolean subscribeOpened = false;
    /**
     * Fixed-size list of 27 frame drawables in display order, starting with ic_frame_ten;
     * Arrays.asList throws on add or remove, so changing the catalogue means editing this literal.
     * getTracks returns this same instance.
     */
    public final List<FrameItem> frameItems = Arrays.asList(
            new FrameItem(R.drawable.ic_frame_ten),
            new FrameItem(R.drawable.ic_frame_one),
            new FrameItem(R.drawable.ic_frame_two),
            new FrameItem(R.drawable.ic_frame_three),
            new FrameItem(R.drawable.ic_frame_four),
            new FrameItem(R.drawable.ic_frame_five),
            new FrameItem(R.drawable.ic_frame_six),
            new FrameItem(R.drawable.ic_frame_seven),
            new FrameItem(R.drawable.ic_frame_eight),
            new FrameItem(R.drawable.ic_frame_nine),
            new FrameItem(R.drawable.ic_frame_eleven),
            new FrameItem(R.drawable.ic_frame_twelve),
            new FrameItem(R.drawable.ic_frame_thirteen),
            new FrameItem(R.drawable.ic_frame_fourteen),
            new FrameItem(R.drawable.ic_frame_fifteen),
            new FrameItem(R.drawable.ic_frame_sixteen),
            new FrameItem(R.drawable.ic_frame_seventeen),
            new FrameItem(R.drawable.ic_frame_eighteen),
            new FrameItem(R.drawable.ic_frame_noneteen),
            new FrameItem(R.drawable.ic_frame_twenty),
            new FrameItem(R.drawable.ic_frame_twentyone),
            new FrameItem(R.drawable.ic_frame_twentytwo),
            new FrameItem(R.drawable.ic_frame_twentythree),
            new FrameItem(R.drawable.ic_frame_twentyfour),
            new FrameItem(R.drawable.ic_frame_twentyfive),
            new FrameItem(R.drawable.ic_frame_twentysix),
            new FrameItem(R.drawable.ic_frame_twentyseven)
    );

    /**
     * 26 filter-icon drawables returned by getSelectedIndices; like frameItems it is fixed-size,
     * and callers get the same instance each time.
     */
    public final List<Integer> iconResIds = Arrays.asList(
            R.drawable.ic_fillter_none,
            R.drawable.ic_fillter_one,
            R.drawable.ic_fillter_two,
            R.drawable.ic_fillter_three,
            R.drawable.ic_fillter_four,
            R.drawable.ic_fillter_five,
            R.drawable.ic_fillter_six,
            R.drawable.ic_fillter_seven,
            R.drawable.ic_fillter_eight,
            R.drawable.ic_fillter_none_one,
            R.drawable.ic_fillter_none_two,
            R.drawable.ic_fillter_none_three,
            R.drawable.ic_fillter_none_four,
            R.drawable.ic_fillter_none_five,
            R.drawable.ic_fillter_none_six,
            R.drawable.ic_fillter_none_seven,
            R.drawable.ic_fillter_none_eight,
            R.drawable.ic_fillter_none_nine,
            R.drawable.ic_fillter_none_ten,
            R.drawable.ic_fillter_none_eleven,
            R.drawable.ic_fillter_none_twelve,
            R.drawable.ic_fillter_none_thirteen,
            R.drawable.ic_fillter_none_fourteen,
            R.drawable.ic_fillter_none_fifteen,
            R.drawable.ic_fillter_none_sixteen,
            R.drawable.ic_fillter_none_seventeen
    );


    /**
     * Only starts loading the rewarded ad; showControls is what shows it.
     */
    @Override
    public void play() {
        CustomizeRewardAd.getInstance().loadAd();
    }

    @Override
    public void showControls() {
        // Shows the rewarded ad on the host activity under the "customize" placement; the
        // callbacks below read and write this presenter's rewardGranted.
        CustomizeRewardAd.getInstance().showAd(mActivity, new RewardListener() {
            @Override
            public void onAdShown() {
                // onPlaybackError reaches the view only once rewardGranted is already true, for
                // example after an earlier onRewardedAdCompleted; while it is false, showing the
                // ad does nothing here.
                if (rewardGranted) {
                    mPresenterView.onPlaybackError();
                }
            }

            @Override
            public void onAdDismissed() {
                if (!isPlaying()) {
                    // Nothing else to do once the ad is dismissed
                }
            }

            @Override
            public void onRewardedAdCompleted() {
                // Nothing in this class sets it back to false.
                rewardGranted = true;
            }
        }, "customize");
    }

    @Override
    public void prepare() {
        AdManager adManager = AdManager.getInstance();
        Activity host = mActivity;
        AdListener listener = new AdListener() {

            @Override
            public void onAdClosed() {
                // Closing the interstitial is reported to the view as onPlaybackEnded; the other
                // three callbacks are empty.
                mPresenterView.onPlaybackEnded();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClicked() {

            }
        };
        // Replaces whatever interstitial AdManager held with a new loader for the customize
        // interstitial unit, with the listener wrapped in CustomizeAdListener; nothing is loaded
        // here, because release does that.
        adManager.interstitial = AdLoaderFactory.create(host, 1,
                AdConfigBean.AdUnit.CUSTOMIZE_INTERSTITIAL.getId(), new CustomizeAdListener(adManager, listener));
    }

    @Override
    public void release() {
        AdLoaderBase interstitial = AdManager.getInstance().interstitial;
        // Nothing is loaded or logged until prepare has stored an interstitial in AdManager.
        if (interstitial != null) {
            interstitial.load();
            Bundle bundle = new Bundle();
            bundle.putString("position", "customize");
            // Analytics event tagged with the "customize" position, sent each time a load is
            // started.
            MiscUtils.logEvent(bundle, "Fullscreen_ad_start_load");
        }
    }


    @Override
    public void pause() {
        // The rewarded ad is released first, then any stored interstitial is destroyed.
        CustomizeRewardAd.getInstance().releaseAd();
        AdLoaderBase interstitial = AdManager.getInstance().interstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void setListener(ImageLoader.BitmapCallback callback) {
        Intent intent = mActivity.getIntent();
        String path = intent.getStringExtra("path");
        // Decodes the image named by the intent's "path" extra through ImageLoader and hands it to
        // the callback.
        ImageLoader.loadBitmap(mActivity, path, callback);
    }

    @Override
    public void setMediaSource(PickerResultAndBitmapCallback adapter) {
        Intent intent = mActivity.getIntent();
        String path = intent.getStringExtra("path");
        Activity host = mActivity;
        // Glide refuses to start a load for a destroyed activity, so a destroyed or finishing host
        // skips the load and this method never calls the adapter.
        if (!(host instanceof Activity) || !host.isDestroyed() && !host.isFinishing()) {
            // centerInside with a 1000 by 1000 override scales to fit while keeping aspect ratio,
            // so a 4000x3000 photo arrives as 1000x750.
            RequestBuilder builder = Glide.with(host)
                    .asBitmap()
                    .load(path)
                    .centerInside()
                    .override(1000, 1000);
            builder.into(new BitmapTargetWrapper(adapter));
        }
    }

    @Override
    public void reset() {
        subscribeOpened = true;
        Bundle params = new Bundle();
        params.putString("from_page", "production_function_window");
        // Opens the subscription screen and records the production function window as the entry
        // page.
        SubscribeActivity.SubscribeLauncher.start(mActivity, params);
    }

    @Override
    public boolean isEnded() {
        // Reflects SubscriptionChecker's purchasing flag; FrameBottomViewListener calls
        // showControls only when this is false.
        return SubscriptionChecker.purchasing;
    }

    @Override
    public boolean isPlaying() {
        // Delegates to AdConfigManager.isAdShown for the customize interstitial unit; no playback
        // state is involved.
        return AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.CUSTOMIZE_INTERSTITIAL);
    }

    @Override
    public boolean isUserInputEnabled() {
        // Mirrors the rewarded ad's loading flag; when it is true, FrameBottomViewListener does
        // not call showControls.
        return CustomizeRewardAd.getInstance().loading;
    }

    @Override
    public boolean isMuted() {
        // True when the rewarded ad is ready; FrameUnlockDialogListener then calls hideControls
        // instead of release.
        return CustomizeRewardAd.getInstance().isAdReady();
    }

    @Override
    public List<Integer> getSelectedIndices() {
        return iconResIds;
    }

    @Override
    public List<FrameItem> getTracks() {
        return frameItems;
    }

    @Override
    public List<StickerType> getQueue() {
        // Builds a new list on each call; the caller receives the layers in this order:
        // background, round corner, frame, sticker, blur, text.
        return Arrays.asList(
                StickerType.BACKGROUND,
                StickerType.ROUNDCORNER,
                StickerType.FRAME,
                StickerType.STICKER,
                StickerType.GAUSSIAN_BLUR,
                StickerType.TEXT);
    }

    @Override
    public void hideControls() {
        // Only sets the rewarded ad's placement to "customize"; it neither shows nor hides
        // anything.
        CustomizeRewardAd.getInstance().setPosition("customize");
    }
}

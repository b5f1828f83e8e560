/*
 * Hosts a looping handbook video screen: its view object handles layout and playback, and playback
 * events go to a player presenter. Both presenters are created lazily on first use, and the player
 * presenter wraps the handbook presenter. On pause the video stops; on resume the install button
 * label is recomputed and playback restarts if the player is ready. A nested launcher starts the
 * screen with optional extras.
 */
package com.belbera.customizechanger.ui.activity.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import util.DimenUtils;

import base.BaseActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.videos.impl.VideosHandbookActivityView;

import kotlin.jvm.functions.Function0;

import handbook.PlayerPresenter;

import host.VideosPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import managers.VideoConfigManager;

import presenter.ActivityPresenter;

import analytics.EventTracker;

public final class VideosHandbookActivity extends BaseActivity<VideosHandbookActivityView> {
    public final Lazy presenter = LazyKt.lazy(new Function0() {
        @Override
        public VideosHandbookPresenter invoke() {
            return new VideosHandbookPresenter(VideosHandbookActivity.this);
        }
    });

    /**
     * Built from the handbook presenter, so reading this value also creates that presenter; the
     * cast assumes the handbook presenter is a VideosPresenter.
     */
    public final Lazy playerPresenter = LazyKt.lazy(new Function0() {
        @Override
        public PlayerPresenter invoke() {
            return new PlayerPresenter((VideosPresenter) VideosHandbookActivity.this.presenter.getValue());
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        VideosHandbookActivityView view = this.view;
        // Only a playing player is paused, so an idle or buffering one is left alone; playIfReady
        // in onResume resumes it.
        if (view.getPlayer().isPlaying()) {
            view.getPlayer().pause();
        }
    }

    @Override
    public ActivityPresenter getPresenterForView() {
        return getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideosHandbookActivityView view = this.view;
        // An installed app always gets the download label. Otherwise the preference (default true)
        // or an APK that is not yet downloaded gives the customize label, and only a false
        // preference with a downloaded APK shows the guide label.
        if (DimenUtils.isAppInstalled(view.activity)) {
            view.getInstallButton().setText(R.string.play_game_play_store_download);
        } else {
            if (VideoConfigManager.getInstance(MWApplication.instance).preferences.getBoolean("key_is_click_install_apk", true) || !view.presenter.isApkDownloaded()) {
                view.getInstallButton().setText(R.string.play_game_play_store_customize);
            } else {
                view.getInstallButton().setText(R.string.download_guide_button);
            }
            // The flag is set through the view's setInstallFailed, and the event is logged on
            // every resume while it stays true.
            if (view.installFailed) {
                EventTracker.logEvent(MWApplication.instance, "dl_install_fail", null);
            }
        }
        view.playIfReady();
    }

    @Override
    public void onPlayerStateChanged(int state) {
        // Only this one code reaches the presenter, here and in onPlayerError; every other value
        // is ignored.
        if (state == 16384) {
            getPresenter().handleRequestResult();
        }
    }

    @Override
    public void onPlayerError(int error) {
        if (error == 16384) {
            getPresenter().handleRequestResult();
        }
    }

    @Override
    public void onPlayerReady(int what) {
    }

    public final PlayerPresenter getPresenter() {
        return (PlayerPresenter) this.playerPresenter.getValue();
    }

    public static final class Launcher {
        public static final void start(Context context, Bundle bundle) {
            Intent intent = new Intent(context, VideosHandbookActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent, null);
        }
    }


}

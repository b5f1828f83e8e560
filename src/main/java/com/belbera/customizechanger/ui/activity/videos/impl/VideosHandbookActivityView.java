/*
 * Builds the handbook video screen: it finds its widgets lazily, plays a cached, looping video
 * through ExoPlayer, keeps a disabled seek bar in step with playback, and sets the install button
 * label and click handlers. onViewCreated attaches the presenter and wires the player, listeners
 * and analytics; onDestroy detaches it, releases the player and clears the GuideManager hooks. The
 * owning activity reads the player, the install button and installFailed, and calls playIfReady on
 * resume.
 */
package com.belbera.customizechanger.ui.activity.videos.impl;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.StringBundles;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.Player;
import util.DimenUtils;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.widget.MWToolbar;

import contract.IVideosHandbookPresenter;
import contract.VideosHandbookView;

import kotlin.jvm.functions.Function0;

import handbook.ClickListener;
import handbook.PlayerListener;
import handbook.SeekBarListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import managers.GuideManager;
import managers.VideoConfigManager;

import mvp.BaseMvpView;

import analytics.EventTracker;

import video.VideoCacheManager;
import video.VideoSourceFactory;

public class VideosHandbookActivityView extends BaseMvpView<IVideosHandbookPresenter> implements VideosHandbookView {
    public final Lazy contentView = LazyKt.lazy(new Function0() {
        @Override
        public ConstraintLayout invoke() {
            return (ConstraintLayout) VideosHandbookActivityView.this.activity.findViewById(R.id.clContentView);
        }
    });


    public final Lazy toolbar = LazyKt.lazy(new Function0() {
        @Override
        public MWToolbar invoke() {
            return (MWToolbar) VideosHandbookActivityView.this.activity.findViewById(R.id.toolbar);
        }
    });
    public final Lazy playerView = LazyKt.lazy(new Function0() {
        @Override
        public StyledPlayerView invoke() {
            return (StyledPlayerView) VideosHandbookActivityView.this.activity.findViewById(R.id.playerView);
        }
    });
    public final Lazy pauseView = LazyKt.lazy(new Function0() {
        @Override
        public AppCompatImageView invoke() {
            return (AppCompatImageView) VideosHandbookActivityView.this.activity.findViewById(R.id.ivVideoPause);
        }
    });
    public final Lazy seekBar = LazyKt.lazy(new Function0() {
        @Override
        public SeekBar invoke() {
            return (SeekBar) VideosHandbookActivityView.this.activity.findViewById(R.id.seek_bar);
        }
    });


    public final Lazy button = LazyKt.lazy(new Function0() {
        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) VideosHandbookActivityView.this.activity.findViewById(R.id.btn);
        }
    });
    public final Lazy progressBar = LazyKt.lazy(new Function0() {
        @Override
        public ProgressBar invoke() {
            return (ProgressBar) VideosHandbookActivityView.this.activity.findViewById(R.id.progress);
        }
    });
    /**
     * Repeat-one mode makes the single video loop instead of ending, so playback continues until
     * it is paused or released.
     */
    public final Lazy player = LazyKt.lazy(new Function0() {
        @Override
        public ExoPlayer invoke() {
            ExoPlayer exoPlayer = new ExoPlayer.Builder(VideosHandbookActivityView.this.activity).build();
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            return exoPlayer;
        }
    });

    /**
     * Equal to Long.MIN_VALUE + 1 and passed to setMediaSource as the start position; nothing
     * shown changes it.
     */
    public long startPosition = -9223372036854775807L;
    public boolean installFailed;
    /**
     * Converts duration and position to seek bar units of 100 ms: a 65,000 ms clip at 12,300 ms
     * gives max 650 and progress 123. It re-posts itself only while playing, after 200 ms divided
     * by the speed (100 ms at 2x, 400 ms at 0.5x), so once playback stops the loop ends until
     * something posts it again.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override 
        public void run() {
            int max = (int) (VideosHandbookActivityView.this.getPlayer().getDuration() / 100);
            int position = (int) (VideosHandbookActivityView.this.getPlayer().getCurrentPosition() / 100);
            VideosHandbookActivityView.this.getSeekBar().setMax(max);
            VideosHandbookActivityView.this.getSeekBar().setProgress(position);
            if (VideosHandbookActivityView.this.getPlayer().isPlaying()) {
                // Poll faster or slower according to the playback speed
                VideosHandbookActivityView.this.getSeekBar().postDelayed(this, (long) (200L / VideosHandbookActivityView.this.getPlayer().getPlaybackParameters().speed));
            }
        }
    };

    @Override
    public AppCompatTextView getButton() {
        return getInstallButton();
    }

    @Override
    public void setInstallFailed(boolean enabled) {
        this.installFailed = enabled;
    }


    @Override
    public ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videos_handbook;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter first, then stops and releases the player. Reading the lazy
        // player here creates one if it did not exist yet. Clearing the GuideManager singleton's
        // listener and callback stops it from calling into this destroyed view.
        presenter.onDetach();
        getPlayer();
        getPlayer().stop();
        getPlayer().release();
        GuideManager.getInstance().listener = null;
        GuideManager.getInstance().callback = null;
    }

    public final AppCompatImageView getPauseView() {
        return (AppCompatImageView) this.pauseView.getValue();
    }


    @Override
    public void onViewCreated() {
        presenter.onAttach();
        MWToolbar toolbar = (MWToolbar) this.toolbar.getValue();
        toolbar.setBackButtonVisible(true);
        toolbar.rightIcon.setImageResource(R.drawable.icon_main_pocily);
        getSeekBar().setEnabled(false);
        // The presenter's URL goes through the video cache proxy, and the media source is built
        // from the proxied URL, not the original one.
        String videoUrl = VideoCacheManager.getInstance().proxy.getProxyUrl(presenter.getVideoUrl());
        ((StyledPlayerView) this.playerView.getValue()).setPlayer(getPlayer());
        MediaSource mediaSource = VideoSourceFactory.getInstance().createMediaSource(videoUrl);
        // The player is attached to the view before the source is set, and prepare() runs last,
        // after the listener is added, so the listener sees every state change from preparation
        // onward.
        getPlayer().setMediaSource(mediaSource, this.startPosition);
        getPlayer().addListener(new PlayerListener(this));
        getPlayer().prepare();
        getSeekBar().setOnSeekBarChangeListener(new SeekBarListener(this));
        // Uses the same label rules as the activity's onResume, applied once at creation before
        // any resume.
        if (DimenUtils.isAppInstalled(this.activity)) {
            getInstallButton().setText(R.string.play_game_play_store_download);
        } else if (VideoConfigManager.getInstance(MWApplication.instance).preferences.getBoolean("key_is_click_install_apk", true) || !presenter.isApkDownloaded()) {
            getInstallButton().setText(R.string.play_game_play_store_customize);
        } else {
            getInstallButton().setText(R.string.download_guide_button);
        }
        // highlightButton only adds a blue background; nothing here resets it to the default.
        if (GuideManager.getInstance().highlightButton) {
            getInstallButton().setBackgroundColor(this.activity.getColor(R.color.common_blue));
        }
        ((ConstraintLayout) this.contentView.getValue()).setOnClickListener(new ClickListener(this, 0));
        getInstallButton().setOnClickListener(new ClickListener(this, 1));
        // The page-show event records the presenter's entry source under the key "enter".
        Bundle bundle = StringBundles.of("enter", presenter.getFrom());
        EventTracker.logEvent(MWApplication.instance, "dl_page_show", bundle);
    }

    public final AppCompatTextView getInstallButton() {
        return (AppCompatTextView) this.button.getValue();
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player.getValue();
    }

    public final SeekBar getSeekBar() {
        return (SeekBar) this.seekBar.getValue();
    }

    /**
     * Starts playback only when the player is ready and not already playing, so a call during
     * buffering or while playing does nothing.
     */
    public final void playIfReady() {
        if (getPlayer().getPlaybackState() != Player.STATE_READY || getPlayer().isPlaying()) {
            return;
        }
        getPlayer().play();
    }

}

/*
 * Starts playback on the video engine's MediaPlayer once it has been prepared.
 */
package app.wallpaper.player;

import android.media.MediaPlayer;

import com.belbera.customizechanger.ui.activity.wallpaper.service.MwWallPaPerService;

/**
 * @Description 准备完成后开始播放
 */
public final class WallpaperPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MwWallPaPerService.VideoEngine service;

    public WallpaperPreparedListener(MwWallPaPerService.VideoEngine videoEngine) {
        this.service = videoEngine;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // This starts the engine's own mediaPlayer field, not the mp passed in.
        this.service.mediaPlayer.start();
    }
}

/*
 * On a playback error, resets the engine's MediaPlayer and returns false, leaving the error
 * otherwise unhandled.
 */
package app.wallpaper.player;

import android.media.MediaPlayer;

import com.belbera.customizechanger.ui.activity.wallpaper.service.MwWallPaPerService;

public final class WallpaperErrorListener implements MediaPlayer.OnErrorListener {

    public final MwWallPaPerService.VideoEngine service;

    public WallpaperErrorListener(MwWallPaPerService.VideoEngine videoEngine) {
        this.service = videoEngine;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        this.service.mediaPlayer.reset();
        // Returning false lets MediaPlayer go on to call its completion listener.
        return false;
    }
}

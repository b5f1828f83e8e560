/*
 * A singleton that owns one looping ExoPlayer and the image view shown over it. getPlayer rebuilds
 * the player if needed and registers PlayerListener, which toggles that view as playback changes.
 * playMedia swaps in a new view and starts a single media item.
 */
package com.belbera.customizechanger.manage;

import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import com.belbera.customizechanger.app.MWApplication;

import com.google.android.exoplayer2.Player;
import java.util.Collections;

public final class VideoPlayerManager {
    public static volatile VideoPlayerManager instance;
    public View playerView;
    public ExoPlayer player;
    public PlayerListener playerListener;

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener is created here but is only attached to the player by getPlayer.
     */
    public VideoPlayerManager() {
        ExoPlayer.Builder player = new ExoPlayer.Builder(MWApplication.instance);
        this.player = player.build();
        this.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        if (playerListener == null) {
            playerListener = new PlayerListener(this);
        }
    }

    public final ExoPlayer getPlayer() {
        // Rebuilds the player if it was cleared, with the same setRepeatMode call as the constructor.
        if (player == null) {
            ExoPlayer.Builder player = new ExoPlayer.Builder(MWApplication.instance);
            this.player = player.build();
            this.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        // These null checks leave playerListener holding either the existing PlayerListener or a
        // new one before it is added to the player.
        ExoPlayer player2 = this.player;
        PlayerListener playerListener = this.playerListener;
        PlayerListener playerListener2 = null;
        if (playerListener != null) {
            playerListener2 = playerListener;
        }
        if (playerListener2 == null) {
            this.playerListener = new PlayerListener(this);
        }
        player2.addListener(this.playerListener);
        return this.player;
    }

    /**
     * The previous view is made visible before it is replaced, so a view hidden by earlier
     * playback is restored. This method uses the player field directly, so the listener is
     * attached only if getPlayer ran earlier.
     */
    public final void playMedia(MediaItem mediaItem, ImageView imageView) {
        if (this.playerView != null) {
            this.playerView.setVisibility(View.VISIBLE);
        }
        this.playerView = imageView;
        player.setMediaItems(Collections.singletonList(mediaItem));
        this.player.prepare();
        this.player.setPlayWhenReady(true);
    }
}

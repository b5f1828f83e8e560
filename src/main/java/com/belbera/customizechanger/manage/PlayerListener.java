/*
 * Registered on the ExoPlayer by VideoPlayerManager.getPlayer. The owning manager supplies the
 * view whose visibility is toggled, while playback state is read from the singleton's player. The
 * toggled view changes whenever playMedia swaps in a new playerView.
 */
package com.belbera.customizechanger.manage;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/**
 * Keeps the cover view in step with playback. onIsPlayingChanged is the only callback with behaviour; all the
 * others are empty.
 */
public final class PlayerListener implements Player.Listener {
    /**
     * The owning manager. Its playerView is read each time onIsPlayingChanged fires, so the
     * listener always acts on the view set by the latest playMedia call.
     */
    public final VideoPlayerManager owner;

    public PlayerListener(VideoPlayerManager video) {
        owner = video;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Reads the player through the singleton. getPlayer passes this listener to player.addListener again
        // on every call.
        ExoPlayer player = VideoPlayerManager.getInstance().getPlayer();
        // The playback state is read after getPlayer, which rebuilds the player first if the field
        // was null.
        int state;
        state = player.getPlaybackState();
        // Hide the cover view once playback is running and the player is ready.
        if (!isPlaying || state != 3) {
            // With no view set there is nothing to update, so both branches simply return.
            if (owner.playerView != null) {
                owner.playerView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (owner.playerView != null) {
            owner.playerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCues(List list) {
    }

    public final void K() {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public final void P(boolean flag) {
    }

    public final void Q(int value, boolean flag) {
    }

    public final void S(TrackGroupArray trackGroupArray, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {
    }

    public final void X() {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    public final void a(boolean flag) {
    }

    public final void a0(int value) {
    }

    public final void b() {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    public final void c() {
    }

    public final void d0() {
    }

    public final void e0(int value, boolean flag) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    public final void h() {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    public final void l() {
    }

    public final void o() {
    }

    public final void s(int value) {
    }

    public final void t(List list) {
    }

    public final void u(int value) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    public final void w(boolean flag) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    public final void z(int value) {
    }
}

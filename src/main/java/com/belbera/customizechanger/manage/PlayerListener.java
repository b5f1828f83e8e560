package com.belbera.customizechanger.manage;

import android.view.View;

import c9.a0_2;
import c9.b0_2;
import c9.m0_2;
import c9.n0_2;
import c9.v0_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/**
 * Keeps the cover view in step with playback. l0 is the only callback with behaviour; all the
 * others are empty.
 */
public final class PlayerListener implements n0_2.d_2 {
    public final VideoPlayerManager owner;

    public PlayerListener(VideoPlayerManager video) {
        owner = video;
    }

    @Override
    public final void l0(boolean isPlaying) {
        // Reads the player through the singleton. getPlayer passes this listener to player.E again
        // on every call.
        v0_2 player = VideoPlayerManager.getInstance().getPlayer();
        int state;
        state = player.H();
        // Hide the cover view once playback is running and the player is ready.
        if (!isPlaying || state != 3) {
            // Any other combination shows the cover again. When playerView is null, there is
            // nothing to update.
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
    public final void E(List list) {
    }

    @Override
    public final void K() {
    }

    @Override
    public final void L(int first, int second) {
    }

    @Override
    public final void O(int reason, n0_2.e_2 oldPosition, n0_2.e_2 newPosition) {
    }

    @Override
    public final void P(boolean flag) {
    }

    @Override
    public final void Q(int value, boolean flag) {
    }

    @Override
    public final void S(TrackGroupArray trackGroupArray, ta.d_2 selections) {
    }

    @Override
    public final void X() {
    }

    @Override
    public final void Y(a0_2 mediaItem, int reason) {
    }

    @Override
    public final void a(boolean flag) {
    }

    @Override
    public final void a0(int value) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void b0(n0_2 player, n0_2.c_2 events) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d0() {
    }

    @Override
    public final void e0(int value, boolean flag) {
    }

    @Override
    public final void g0(b0_2 mediaMetadata) {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void h0(m0_2 parameters) {
    }

    @Override
    public final void i(ya.q_2 videoSize) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void s(int value) {
    }

    @Override
    public final void t(List list) {
    }

    @Override
    public final void u(int value) {
    }

    @Override
    public final void v(c9.m_2 error) {
    }

    @Override
    public final void w(boolean flag) {
    }

    @Override
    public final void x(Metadata metadata) {
    }

    @Override
    public final void y(n0_2.a_2 commands) {
    }

    @Override
    public final void z(int value) {
    }
}

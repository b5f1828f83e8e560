/*
 * Hosts the onboarding gallery page and keeps its video playback in step with the fragment's
 * lifecycle. getPresenter builds one GuideHost on first use and reuses it. afterCreateView hands
 * the controller to the view. onResume restarts playback on the current page when it is not
 * already running, and onPause stops and rewinds every bound player. Playback state lives in the
 * view's GuideGalleryAdapter, whose holders and currentPosition are read here.
 */
package com.base.aicreater.module.guide;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;

import app.gallery2.GuideGalleryAdapter;
import app.gallery2.GuideHost;

import app.ui.mvp.MvpView;

import onboarding.GuideController;

import app.base.page.BasePageFragment;

public final class AiGuideFragment extends BasePageFragment<AiGuideFragmentView> {

    public GuideHost presenter;

    /**
     * Copied into the view only in afterCreateView, so a value assigned after that call does not
     * reach the view.
     */
    public GuideController controller;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AiGuideFragmentView guideView = this.fragmentView;
        if (guideView != null) {
            GuideGalleryAdapter galleryAdapter = guideView.adapter;
            if (galleryAdapter != null) {
                // The last holder bound to the current page tells whether its video is already playing.
                boolean playing = false;
                for (GuideGalleryAdapter.GalleryViewHolder holder : galleryAdapter.holders) {
                    if (holder.getBindingAdapterPosition() == galleryAdapter.currentPosition) {
                        ExoPlayer player = holder.player;
                        playing = player != null && player.isPlaying();
                    }
                }
                // When the current page's player is missing or idle, playback is restarted for
                // that page. A currentPosition of -1 means no page is selected, so nothing is
                // started.
                if (!playing) {
                    int position = galleryAdapter.currentPosition;
                    if (position == -1) {
                        return;
                    }
                    galleryAdapter.updatePlayback(position);
                }
            }
        }
    }

    @Override
    public final MvpView getPresenter() {
        GuideHost guideHost = this.presenter;
        if (guideHost == null) {
            guideHost = new GuideHost();
            this.presenter = guideHost;
        }
        return guideHost;
    }

    @Override
    public final void afterCreateView() {
        AiGuideFragmentView aiGuideFragmentView = this.fragmentView;
        if (aiGuideFragmentView != null) {
            aiGuideFragmentView.controller = this.controller;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        GuideGalleryAdapter galleryAdapter = this.fragmentView.adapter;
        if (galleryAdapter != null) {
            // Every holder is handled, not only the current page, so an offscreen neighbour's
            // player is also paused and sent back to its start.
            for (GuideGalleryAdapter.GalleryViewHolder holder : galleryAdapter.holders) {
                ExoPlayer player = holder.player;
                if (player != null) {
                    if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                    }
                    // Every player is seeked to 0, even one that was already paused, so each video
                    // starts from its beginning when onResume restarts playback.
                    player.seekTo(0);
                }
            }
        }
    }
}

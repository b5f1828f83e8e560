/*
 * Animator listener that sets a detail holder's loading animation view to GONE when the animator
 * ends, after the default adapter handling runs.
 */
package app.wallpaper.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final WallpaperDetailAdapter.BaseViewHolder owner;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.loadingAnimation.setVisibility(View.GONE);
    }

    public HideOnAnimationEndListener(WallpaperDetailAdapter.BaseViewHolder baseViewHolder) {
        this.owner = baseViewHolder;
    }
}

/*
 * Finishes the hide animation of a detail holder's action panel. When it ends, the animation is
 * detached, the panel is set to GONE and the adapter resets its other holders. Start and repeat do
 * nothing.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {

    public final WallpaperDetailAdapter.BaseViewHolder owner;

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.actionPanel.clearAnimation();
        this.owner.actionPanel.setVisibility(View.GONE);
        WallpaperDetailAdapter.BaseViewHolder baseViewHolder = this.owner;
        baseViewHolder.adapter.resetOtherHolders(baseViewHolder);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public HideAnimationListener(WallpaperDetailAdapter.BaseViewHolder baseViewHolder) {
        this.owner = baseViewHolder;
    }
}

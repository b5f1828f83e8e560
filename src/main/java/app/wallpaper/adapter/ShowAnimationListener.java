/*
 * Drives the show animation of a detail holder's action panel. The panel becomes VISIBLE as the
 * animation begins, so the animation can be seen, and the other holders are reset. When the
 * animation ends it is detached and the panel stays visible.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.view.animation.Animation;

public final class ShowAnimationListener implements Animation.AnimationListener {

    public final WallpaperDetailAdapter.BaseViewHolder owner;

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.actionPanel.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.actionPanel.setVisibility(View.VISIBLE);
        WallpaperDetailAdapter.BaseViewHolder baseViewHolder = this.owner;
        baseViewHolder.adapter.resetOtherHolders(baseViewHolder);
    }

    public ShowAnimationListener(WallpaperDetailAdapter.BaseViewHolder baseViewHolder) {
        this.owner = baseViewHolder;
    }
}

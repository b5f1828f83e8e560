/*
 * Applies a visibility value to a detail holder's panel around one animator run.
 */
package app.wallpaper.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class StepAnimatorListener extends AnimatorListenerAdapter {

    public final WallpaperDetailAdapter.BaseViewHolder owner;
    /**
     * A View visibility constant such as VISIBLE or GONE.
     */
    public final int targetState;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.setPanelVisibility(this.targetState);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // A VISIBLE target is applied at the start so the panel shows while it animates in. Every
        // target is applied again at the end, so GONE or INVISIBLE takes effect only after the
        // panel has animated out.
        if (this.targetState == View.VISIBLE) {
            this.owner.setPanelVisibility(View.VISIBLE);
        }
    }

    public StepAnimatorListener(WallpaperDetailAdapter.BaseViewHolder baseViewHolder, int targetState) {
        this.owner = baseViewHolder;
        this.targetState = targetState;
    }
}

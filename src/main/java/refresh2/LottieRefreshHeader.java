package refresh2;

import android.content.Context;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class LottieRefreshHeader extends SimpleComponent implements RefreshHeader {
    /**
     * Set at state ordinal 11 and cleared in onFinish; while true, dragging does not move
     * the animation.
     */
    public boolean hasEnteredRefresh = false;
    public LottieAnimationView animationView;

    public LottieRefreshHeader(Context context) {
        super(context, null, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_waller_refresh, this, true);
        animationView = findViewById(R.id.wallerAnimWaller);
        animationView.setProgress(0f);
    }

    @Override
    public void onStateChanged(RefreshLayout refresh, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refresh, oldState, newState);
        int ordinal = newState.ordinal();
        // Only ordinals 0 and 11 have an effect here; all others are ignored.
        if (ordinal != 0) {
            if (ordinal == 11) {
                hasEnteredRefresh = true;
            }
        } else {
            // Back in the first state: stop and rewind the animation
            animationView.cancelAnimation();
            animationView.pauseAnimation();
            animationView.setProgress(0f);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float progress, int fullDistance,
                               int extendDragHeight,
                               int maxDragHeight) {
        super.onMoving(isDragging, progress, fullDistance, extendDragHeight, maxDragHeight);
        if (isDragging) {
            if (!hasEnteredRefresh) {
                // Beyond 0.75 the frame is pinned at 0.25, so the range below only applies up to
                // 0.75.
                if (progress > 0.75) {
                    animationView.setProgress(.25f);
                    return;
                }
                if (0.5f < progress && progress < 1.5f) {
                    // Example: progress 0.6 gives frame 0.1. Exactly 0.5 leaves the frame
                    // unchanged.
                    animationView.setProgress((progress - 0.5f));
                } else if (0.5f > progress) {
                    animationView.setProgress(0f);
                }
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refresh, int fullDistance, int extendDragHeight) {
        super.onStartAnimator(refresh, fullDistance, extendDragHeight);
        // Repeats enough times to keep looping through a long refresh.
        animationView.setRepeatCount(1000);
        // Playback starts from the same frame a full pull leaves it on.
        animationView.setProgress(.25f);
        // Start playing the animation
        animationView.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refresh, boolean success) {
        // Clearing here lets the next pull drive the animation again.
        this.hasEnteredRefresh = false;
        // Fixed settle time in milliseconds, whatever the outcome.
        return 1150;
    }

    @Override
    public void onReleased(RefreshLayout refresh, int fullDistance, int extendDragHeight) {
        super.onReleased(refresh, fullDistance, extendDragHeight);
    }
}

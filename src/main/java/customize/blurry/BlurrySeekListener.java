/*
 * Seek bar listener of the blur editor. Dragging only records the radius in unusedFlag, and the
 * blur is rendered again once, when the touch ends, asynchronously with Blurry from the stored
 * source bitmap.
 */
package customize.blurry;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;

import jp.wasabeef.blurry.Blurry;

public final class BlurrySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditBlurryActivityView view;

    public BlurrySeekListener(EditBlurryActivityView view2) {
        this.view = view2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.view.unusedFlag = progress;
        // Progress 0 is raised to 1, so the radius handed to Blurry is never 0; sliding to 0
        // renders with radius 1.
        if (progress == 0) {
            this.view.unusedFlag = 1;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Activity activity = this.view.activity;
        // Blurry.with(ctx).radius(r).async().from(bitmap).into(view), inlined in the decompiled code
        Blurry.with(activity).radius(this.view.unusedFlag).async().from(this.view.blurBitmap).into(this.view.mImageView);
    }
}

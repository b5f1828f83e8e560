package app.frame2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import app.common.DeviceUtils;

/**
 * Gaussian-blur panel: a seek bar sets the radius (1 to 25, the blur library's range) of the
 * blurred copy of the photo behind the frame (mBifBg). savedRadius is the snapshot that cancel
 * restores.
 */
public final class BlurPanel implements FramePanel {
    public static final int MAX_RADIUS = 25;
    public final FrameActivityView activityView;
    public final View panelView;
    public final SeekBar seekBar;
    public int radius = MAX_RADIUS;
    public int savedRadius = MAX_RADIUS;

    public BlurPanel(FrameActivityView activityView) {
        this.activityView = activityView;
        panelView = activityView.activity.findViewById(R.id.blur_panel);
        seekBar = activityView.activity.findViewById(R.id.sb_blur);
        seekBar.setMax(MAX_RADIUS - 1);
        seekBar.setProgress(radius - 1);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                setRadius(bar.getProgress() + 1);
            }
        });
    }

    /** Blurs the photo shown in mIvSrc with r and shows it behind the frame; no photo, no change. */
    public final void setRadius(int r) {
        radius = r;
        Drawable photo = activityView.mIvSrc.getDrawable();
        if (!(photo instanceof BitmapDrawable)) {
            return;
        }
        Bitmap source = ((BitmapDrawable) photo).getBitmap();
        // BlurBitmapState is the coroutine body; it runs here at once, in the screen's lifecycle
        // scope, and gives null once that scope has ended.
        Bitmap blurred = (Bitmap) new BlurBitmapState(this, source, r, null)
                .invoke(LifecycleOwnerKt.getLifecycleScope(activityView.getFragmentActivity()), null);
        if (blurred != null) {
            activityView.mBifBg.setImageBitmap(blurred);
        }
    }

    @Override
    public final void setVisibleState(boolean keepChanges) {
        panelView.setVisibility(View.GONE);
        if (!keepChanges && radius != savedRadius) {
            seekBar.setProgress(savedRadius - 1);
            setRadius(savedRadius);
        }
    }

    @Override
    public final int getPanelHeight() {
        return DeviceUtils.dpToPx(activityView.activity, 82.0f);
    }

    @Override
    public final void apply() {
        activityView.stickerPanel.stickerView.setEditMode(false);
        activityView.resetTextPanel();
        setPanelVisible(false);
    }

    @Override
    public final void setPanelVisible(boolean skipSnapshot) {
        if (!skipSnapshot) {
            savedRadius = radius;
        }
        panelView.setVisibility(View.VISIBLE);
    }
}

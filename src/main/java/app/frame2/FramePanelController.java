/*
 * Drives the frame's corner-rounding panel, where one seekbar sets the corner radius of the photo
 * frame view, the source image view and the shadow view together. The constructor looks up and
 * casts these views from the activity and installs the seekbar listener, so it must run once the
 * activity's layout holds them; a missing seekbar gives null and the listener call throws. Each
 * progress value is recorded in progress. setPanelVisible(false) copies it into savedProgress, and
 * setVisibleState(false) pushes that value back into the seekbar, which is how a cancel returns to
 * the committed radius.
 */
package app.frame2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundFrameImageView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundImageView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.shadow.MyRoundShadow;
import com.belbera.customizechanger.widget.seekbar.ClipSeekbar;

import config.ShadowConfig;
import app.common.DeviceUtils;

public final class FramePanelController implements FramePanel {
    public final FrameActivityView frameActivityView;
    public final MyRoundShadow shadowView;
    public final RoundFrameImageView photoFrameView;
    public final RoundImageView imageView;
    /**
     * Only source of radius changes; its listener is the sole writer of progress.
     */
    public ClipSeekbar cornerSeekbar;
    /**
     * Last value reported by the seekbar, read as a percentage: 100 gives half the shorter side.
     */
    public int progress;
    /**
     * Committed value that setVisibleState(false) restores; updated only by
     * setPanelVisible(false).
     */
    public int savedProgress;
    /**
     * Panel container whose visibility the show and hide methods toggle.
     */
    public View frameLayout;

    public FramePanelController(FrameActivityView frameActivityView) {
        this.frameActivityView = frameActivityView;

        // R.id.sb_corner
        View findViewById = frameActivityView.activity.findViewById(2131362783);
        // The cast assumes the looked-up view is a ClipSeekbar; any other type throws
        // ClassCastException here.
        ClipSeekbar sb_corner = (ClipSeekbar) findViewById;
        this.cornerSeekbar = sb_corner;

        // R.id.ll
        View findViewById2 = frameActivityView.activity.findViewById(2131362509);
        this.shadowView = (MyRoundShadow) findViewById2;

        // R.id.fl_seek
        View findViewById3 = frameActivityView.activity.findViewById(2131362307);
        this.frameLayout = findViewById3;
        // R.id.photo_frame
        View findViewById4 = frameActivityView.activity.findViewById(2131362699);
        this.photoFrameView = (RoundFrameImageView) findViewById4;

        // R.id.iv_src
        View findViewById5 = frameActivityView.activity.findViewById(2131362477);
        this.imageView = (RoundImageView) findViewById5;

        // Only progress changes matter, so the start and stop callbacks are left empty.
        sb_corner.setOnProgressListener(new ClipSeekbar.ProgressListener() {
            @Override
            public void onStop() {
            }

            @Override
            public void onStart() {
            }

            // The corner radius is the progress fraction of half the shorter side.
            @Override
            public void onProgressChanged(int p) {
                FramePanelController.this.progress = p;
                // The shorter side is taken, so a radius of half of it never exceeds a full
                // semicircle; for 400x300, i becomes 300.
                int width = FramePanelController.this.photoFrameView.getWidth();
                int i = width;
                int height = FramePanelController.this.photoFrameView.getHeight();
                if (width > height) {
                    i = height;
                }
                // Integer progress becomes a fraction: 50 gives 0.5.
                float f = p / 100.0f;
                // Example: a 400x300 frame at progress 50 gets 300 / 2 * 0.5 = 75 px.
                FramePanelController.this.photoFrameView.setCorner(((i * 1.0f) / 2.0f) * f);
                // The image view's size is measured separately, so it gets its own radius when its
                // size differs from the frame's.
                int width2 = FramePanelController.this.imageView.getWidth();
                int i2 = width2;
                int height2 = FramePanelController.this.imageView.getHeight();
                if (width2 > height2) {
                    i2 = height2;
                }
                FramePanelController.this.imageView.setCorner(((i2 * 1.0f) / 2.0f) * f);
                ShadowConfig shadowConfig = FramePanelController.this.shadowView.getShadowConfig();
                int width3 = FramePanelController.this.shadowView.getWidth();
                int i3 = width3;
                int height3 = FramePanelController.this.shadowView.getHeight();
                if (width3 > height3) {
                    i3 = height3;
                }
                // Relies on the shadow view's config being a ShadowConfigHolder, since the radius
                // is written on its owner.
                MyRoundShadow.ShadowConfigHolder config = (MyRoundShadow.ShadowConfigHolder) shadowConfig;
                Context context = config.owner.getContext();
                // With no context, system resources still supply display metrics.
                Resources resources = context == null ? Resources.getSystem() : context.getResources();
                // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so the radius
                // stays in pixels; abs keeps it non-negative.
                config.owner.cornerRadius = Math.abs(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        ((i3 * 1.0f) / 2.0f) * f, resources.getDisplayMetrics()));
                // Padding, layout and a redraw posted to the UI thread are all refreshed so the
                // new radius is visible.
                config.owner.updatePadding();
                config.owner.requestLayout();
                config.owner.postInvalidate();
            }
        });
    }

    @Override
    public void apply() {
        // Committing re-enables sticker editing and clears the text panel; setPanelVisible(false)
        // then records the current progress as the committed value.
        this.frameActivityView.stickerPanel.stickerView.setEditMode(true);
        this.frameActivityView.resetTextPanel();
        setPanelVisible(false);
    }

    @Override
    public int getPanelHeight() {
        Activity activity = this.frameActivityView.activity;
        // Fixed panel height of 86 dp, converted to pixels for the activity.
        return DeviceUtils.dpToPx(activity, 86.0f);
    }

    /**
     * When keepChanges is false, the seekbar goes back to the last committed progress, dropping any changes
     * made since.
     */
    @Override
    public void setVisibleState(boolean keepChanges) {
        if (!keepChanges) {
            this.cornerSeekbar.setProgress(this.savedProgress);
        }
        this.frameLayout.setVisibility(View.GONE);
    }

    /**
     * When skipSnapshot is false, the current progress is recorded as the committed value. The layout is
     * shown in both cases.
     */
    @Override
    public void setPanelVisible(boolean skipSnapshot) {
        if (!skipSnapshot) {
            this.savedProgress = this.progress;
        }
        this.frameLayout.setVisibility(View.VISIBLE);
    }
}

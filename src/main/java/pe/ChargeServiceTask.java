/*
 * Runs on the charge service's thread with an action: 0 only updates the percentage text, and any
 * other value builds and shows the overlay dialog. All overlay state lives in the service's
 * fields, which are set here and cleared by the dismiss listener, so a later show command can
 * build a fresh overlay. Video playback follows the surface: play starts a new player each time
 * the surface is created, and the player is released when the surface is destroyed.
 */
package pe;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.wallpaper.service.ChargeService;

import o9.NotifyConfig;

/**
 * The charge service's posted tasks: 1 shows the full-screen charging overlay (the charging video
 * with the battery percentage; a tap closes it), 0 fixes the text at "100%" once the battery is
 * full.
 */
public final class ChargeServiceTask implements Runnable {
    public final ChargeService service;
    public final int action;

    public ChargeServiceTask(ChargeService service, int action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public void run() {
        // With no overlay showing, textView is null and action 0 does nothing.
        if (action == 0) {
            if (service.textView != null) {
                service.textView.setText("100%");
            }
            return;
        }
        // A repeated show command does not stack a second overlay.
        if (service.dialog != null) {
            return;
        }
        ChargeService s = service;
        AlertDialog dialog = new AlertDialog.Builder(s.getApplicationContext()).create();
        // Stored before show, so a second run of this task finds it and returns.
        s.dialog = dialog;
        dialog.setCancelable(true);
        // Any dismiss, whether from a tap on the overlay or a cancel, releases the player, drops
        // pending handler work, stops the animations and clears the view fields, so the next show
        // inflates everything anew.
        dialog.setOnDismissListener(d -> {
            s.releasePlayer();
            if (s.handler != null) {
                s.handler.removeCallbacksAndMessages(null);
            }
            if (s.animatorSet != null) {
                s.animatorSet.cancel();
                s.animatorSet = null;
            }
            s.dialog = null;
            s.rootLayout = null;
            s.surfaceView = null;
            s.mCustomView = null;
            s.textView = null;
            s.enabled = true;
        });
        Window window = dialog.getWindow();
        // A service has no activity window, so the dialog needs an overlay window type:
        // TYPE_APPLICATION_OVERLAY from Android O and TYPE_SYSTEM_ALERT before it.
        window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
        // The transparent background, top gravity and full-screen size are applied after show,
        // replacing the dialog's default window layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        s.rootLayout = (ConstraintLayout) LayoutInflater.from(s).inflate(R.layout.charge_lock_view_popup_video, null);
        s.surfaceView = s.rootLayout.findViewById(R.id.charge_view);
        s.mCustomView = s.rootLayout.findViewById(R.id.charge_view_fl);
        s.textView = s.rootLayout.findViewById(R.id.charge_view_percent);
        s.rootLayout.setOnClickListener(v -> s.dismissDialog());
        window.setContentView(s.rootLayout);
        s.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                play(s, holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                s.releasePlayer();
            }
        });
    }

    /** Plays the charging video once, muted, on the overlay's surface; the cover hides at its first frame. */
    static void play(ChargeService s, SurfaceHolder holder) {
        try {
            // Drops any earlier player first, so a recreated surface never leaves two players
            // running.
            s.releasePlayer();
            s.mediaPlayer = new MediaPlayer();
            s.mediaPlayer.setDataSource(NotifyConfig.get(s.getApplicationContext()).getAbsolutePath());
            s.mediaPlayer.setVolume(0f, 0f);
            s.mediaPlayer.setSurface(holder.getSurface());
            // Preparation runs asynchronously, and playback starts once it completes.
            s.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            s.mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                // The cover stays up until the first video frame actually renders.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && s.mCustomView != null) {
                    s.mCustomView.setVisibility(View.GONE);
                }
                return false;
            });
            s.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure while setting up the player is only logged; the overlay stays with its
            // cover showing.
            Log.e("ChargeService", "play video err ", e);
        }
    }
}

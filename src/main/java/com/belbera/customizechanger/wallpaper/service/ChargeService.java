/*
 * Shows a full-screen charging overlay above other apps: a dialog that plays the charge video from
 * VideoPaths and displays the battery percentage. Commands arrive through onStartCommand as an
 * integer "type" extra: 10001 opens the overlay if the video file exists, 10002 dismisses it, and
 * 10003 and 10004 update the percentage text. The inner BatteryReceiver turns battery broadcasts
 * into 10003 and 10004 commands by calling startService on this same service, so all overlay
 * updates pass through onStartCommand and are posted to the main-looper handler. playVideo and
 * stopPlayback create and release the MediaPlayer, and onDialogDismiss nulls every view field and
 * resets showHint and charging, so the next showDialog starts from a blank state.
 */
package com.belbera.customizechanger.wallpaper.service;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.customizechanger.R;
import com.prisanex.core.charge.listener.ChargeCompletionListener;
import com.prisanex.core.charge.listener.ChargeGestureListener;
import com.prisanex.core.charge.listener.ChargeSurfaceCallback;
import com.prisanex.core.charge.listener.ChargeTouchListener;
import com.prisanex.core.data.VideoPaths;
import com.prisanex.core.util.FileUtils;
import com.prisanex.core.util.ScreenUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ChargeService extends Service {
    public static final String TAG = ChargeService.class.getSimpleName();

    public SurfaceView surfaceView;
    public View overlayView;
    public ConstraintLayout rootLayout;
    public TextView hintText;
    /**
     * A null dialog means no overlay exists. The 10001 branch relies on this to avoid opening a
     * second overlay.
     */
    public AlertDialog dialog = null;
    public MediaPlayer mediaPlayer;
    public GestureDetector gestureDetector;
    public Handler handler;
    /**
     * Read only when showDialog builds the overlay, to choose the hint's visibility.
     * onDialogDismiss resets it to false.
     */
    public boolean showHint = false;
    public TextView percentText;

    public BatteryReceiver batteryReceiver = new BatteryReceiver();
    public AnimatorSet animatorSet;
    /**
     * Set to false by a 10003 command and back to true by onDialogDismiss.
     */
    public boolean charging = true;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service is driven only through startService intents.
        return null;
    }

    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Only ACTION_BATTERY_CHANGED is registered in onCreate, so the other case is left to
            // the default.
            switch (action) {
                case Intent.ACTION_BATTERY_CHANGED:
                    Log.d(TAG,
                        "BatteryBroadcastReceiver --> onReceive--> ACTION_BATTERY_CHANGED");
                    // A missing status defaults to 1. Status 5 becomes type 10003 and status 2
                    // becomes type 10004. Any other status leaves mIntent without a "type" extra,
                    // so onStartCommand reads 0 and does nothing.
                    int status = intent.getIntExtra("status", 1);
                    Intent mIntent = new Intent(
                        getApplicationContext(), ChargeService.class
                    );
                    if (status == 5) {
                        mIntent.putExtra("type", 10003);
                    }
                    else if (status == 2) {
                        int level = intent.getIntExtra("level", -1);
                        int scale = intent.getIntExtra("scale", -1);
                        // Multiplying before dividing keeps precision, and the cast truncates. For
                        // example, level 2 and scale 3 give 200 / 3 = 66.67, which becomes 66 and
                        // then "66%".
                        int per = (int) ((float)(level * 100) / scale);
                        mIntent.putExtra("type", 10004);
                        mIntent.putExtra("data", per + "%");
                    }
                    // Sends the result to this running service, so the percentage update runs in
                    // onStartCommand alongside the other commands.
                    startService(mIntent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (batteryReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
            // battery state right after registering.
            registerReceiver(batteryReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        // Matches the registration in onCreate. The service would leak the receiver if it stayed
        // registered.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Intents without a "type" extra read as 0 and fall through to default.
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case 10001:
                    boolean showCharge = FileUtils.fileExists(VideoPaths.getChargeVideoPath(getApplicationContext()));
                    // With no video file on disk, no overlay and no handler are created.
                    if (!showCharge) {
                        break;
                    }
                    // Posted Runnables bypass this callback. Only plain messages sent to the
                    // handler reach it, and each one dismisses the overlay.
                    handler = new Handler(Looper.getMainLooper(), message -> {
                        dismissDialog();
                        return false;
                    });
                    // The dialog is built on the main looper. The null check drops repeated 10001
                    // commands while an overlay already exists.
                    handler.post(() -> {
                        if (dialog != null) {
                            return;
                        }
                        showDialog();
                    });
                    break;
                case 10002:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case 10003:
                    charging = false;
                    // Both fields are set only after an overlay has been shown, and percentText is
                    // nulled on dismiss. Updates that arrive with no overlay are therefore
                    // dropped.
                    if (percentText != null && handler != null) {
                        handler.post(() -> percentText.setText("100%"));
                    }
                    break;
                case 10004:
                    if (percentText != null && handler != null) {
                        String percent = intent.getStringExtra("data");
                        // A missing or empty "data" extra leaves the text unchanged.
                        if (!TextUtils.isEmpty(percent)) {
                            handler.post(() -> percentText.setText(percent));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * If a dialog is showing, dismissing it fires onDialogDismiss, which releases the player and
     * clears the view fields.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Shows the full-screen charging overlay with the video and the battery percentage.
    public final void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
            getApplicationContext()
        );

        // Replaces any overlay that is still showing before the dialog field is overwritten.
        dismissDialog();

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setOnDismissListener(this::onDialogDismiss);
        Window window = dialog.getWindow();
        // A dialog built on the application context has no activity window token, so it needs an
        // overlay window type. The type must be set before show() adds the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // The size and gravity below are applied after the window exists, through setAttributes.
        dialog.show();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getAttributes().windowAnimations = R.style.charge_lock_animal;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // Inflated with no parent, because the root is attached as the window's content view
        // further down.
        rootLayout = (ConstraintLayout) LayoutInflater
            .from(this)
            .inflate(R.layout.charge_lock_view_popup_video, null);
        surfaceView = rootLayout.findViewById(R.id.charge_view);
        overlayView = rootLayout.findViewById(R.id.charge_view_fl);
        hintText = rootLayout.findViewById(R.id.charge_view_hint);
        hintText.setOnClickListener(this::onHintClicked);
        hintText.setVisibility(showHint ? View.VISIBLE : View.GONE);

        // Built in code rather than in the layout, and attached to the root as a ConstraintLayout
        // child.
        percentText = new TextView(getApplicationContext());
        percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.percent_font_size));
        percentText.setTextColor(getResources().getColor(R.color.white));
        ConstraintLayout.LayoutParams mLayoutParams =
                new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftToLeft = R.id.charge_view;
        mLayoutParams.rightToRight = R.id.charge_view;
        mLayoutParams.topToTop = R.id.charge_view;
        // The text is centered horizontally on charge_view and pushed down from its top by 23% of
        // the screen height. For example, a 2000 px screen gives a margin of 460 px.
        mLayoutParams.setMargins(0, (int)(0.23 * ScreenUtils.getScreenHeight(getApplicationContext())), 0, 0);
        percentText.setLayoutParams(mLayoutParams);
        rootLayout.addView(percentText);

        window.setContentView(rootLayout);

        // The gesture detector and the listeners receive this service, whose public fields they
        // can reach.
        gestureDetector = new GestureDetector(
            getApplicationContext(),
            new ChargeGestureListener(this)
        );
        rootLayout.setOnTouchListener(new ChargeTouchListener(this));
        surfaceView.getHolder()
            .addCallback(new ChargeSurfaceCallback(this));
    }

    public final void onHintClicked(View view) {
        dismissDialog();
    }

    public void onDialogDismiss(DialogInterface dialogInterface) {
        stopPlayback();
        if (handler != null) {
            // The posted percentage updates read percentText when they run. Dropping them here
            // stops them from running after the field is nulled below.
            handler.removeCallbacksAndMessages(null);
        }
        // Releases the views of the dismissed dialog so that showDialog can build fresh ones.
        surfaceView = null;
        overlayView = null;
        dialog = null;
        gestureDetector = null;
        rootLayout = null;
        hintText = null;
        percentText = null;
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        showHint = false;
        charging = true;
    }

    /**
     * A static entry point that releases the service's player through stopPlayback.
     */
    public static void releasePlayer(ChargeService chargeService) {
        chargeService.stopPlayback();
    }

    /**
     * Plays the charge video once onto the given surface. If the file is missing, nothing happens.
     * Any exception is logged, and the file stream is always closed.
     */
    public static void playVideo(ChargeService chargeService, SurfaceHolder surfaceHolder) {
        String url;
        FileInputStream fis = null;
        try {
            url = VideoPaths.getChargeVideoPath(chargeService.getApplicationContext());
            if (FileUtils.fileExists(
                    url
            )) {
                // Releases any earlier player before the field is replaced, so two players never
                // hold the surface.
                chargeService.stopPlayback();

                chargeService.mediaPlayer = new MediaPlayer();
                fis = new FileInputStream(new File(url));
                // MediaPlayer keeps its own copy of the descriptor, so closing fis in the finally
                // block does not stop playback.
                chargeService.mediaPlayer.setDataSource(
                        fis.getFD()
                );
                chargeService.mediaPlayer.setAudioStreamType(
                    AudioManager.STREAM_MUSIC
                );
                chargeService.mediaPlayer.setLooping(false);
                Surface surface = surfaceHolder.getSurface();
                chargeService.mediaPlayer.setSurface(surface);
                // Preparation runs in the background. Playback starts in the prepared listener
                // registered next.
                chargeService.mediaPlayer.prepareAsync();
                chargeService.mediaPlayer.setOnPreparedListener(
                    mediaPlayer -> {
                        Log.d(TAG, "prepare");
                        chargeService.mediaPlayer.start();
                    });
                chargeService.mediaPlayer.setOnErrorListener(
                    (mediaPlayer, what, extra) -> {
                        Log.d(TAG, "setOnErrorListener");
                        // Returning false makes MediaPlayer also call the completion listener
                        // after an error.
                        chargeService.mediaPlayer.reset();
                        return false;
                    });
                chargeService.mediaPlayer.setOnInfoListener(
                        (mediaPlayer, what, extra) -> {
                            Log.d(TAG, "setOnInfoListener");
                            // overlayView covers the surface until the first video frame is drawn,
                            // then it is hidden.
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                chargeService.overlayView.setVisibility(View.GONE);
                            }
                            return false;
                        });
                chargeService.mediaPlayer.setOnCompletionListener(
                        new ChargeCompletionListener(chargeService));
            }
        }
        catch (Exception e) {
            Log.e(TAG, "play video err ", e);
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Stops the player only if it is playing, then resets and releases it. An
     * IllegalStateException from any of these calls is swallowed, which leaves mediaPlayer set.
     */
    public final void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();

                mediaPlayer.reset();
                mediaPlayer.release();

                mediaPlayer = null;
            }
        }
        catch (IllegalStateException ignored) {
        }
    }
}

/*
 * Runs as a started service driven by an integer "type" extra on each start intent, and does not
 * support binding. Type 10001 builds a main-looper Handler and posts a ChargeServiceTask, but only
 * when NotifyChecker accepts the current NotifyConfig. Type 10002 dismisses the dialog, 10003
 * clears enabled and posts a second ChargeServiceTask, and 10004 posts a ChargeDataTask carrying a
 * non-empty "data" extra. Types 10003 and 10004 post nothing until 10001 has created the handler
 * and textView is non-null, so their effect depends on that order.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.service;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ij.NotifyChecker;

import k4.ChargeDataTask;

import l6.ChargeHandlerCallback;

import o9.NotifyConfig;

import pe.ChargeServiceTask;

public class ChargeService extends Service {

    public static final int STATE_NONE = 0;
    public TextView textView;
    public boolean enabled;
    public ConstraintLayout rootLayout;
    public Handler handler;
    public AnimatorSet animatorSet;
    public AlertDialog dialog;
    public View mCustomView;
    public boolean paused = false;
    public GestureDetector gestureDetector;
    public SurfaceView surfaceView;
    public TextView percentText;
    public MediaPlayer mediaPlayer;

    /**
     * enabled starts true, and within this class only type 10003 sets it to false.
     */
    public ChargeService() {
        new BatteryReceiver();
        enabled = true;
    }


    /**
     * Checks isShowing first, so calling this with no dialog, or with a hidden one, does nothing.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Stops the player only if it is playing, then resets it, releases it and drops the reference,
     * so a second call finds null and returns at once.
     */
    public final void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            // the player is in an invalid state; nothing left to release
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Closes any showing dialog before the service goes away, so the dialog does not outlive
        // it.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing extra reads as 0, which matches no case and leaves the service untouched.
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case 10001:
                    if (NotifyChecker.isAllowed(NotifyConfig.get(getApplicationContext()))) {
                        // Each 10001 replaces handler with a fresh one, so later posts go to the
                        // newest handler.
                        handler = new Handler(Looper.getMainLooper(), new ChargeHandlerCallback(this));
                        handler.post(new ChargeServiceTask(this, 1));
                    }
                    break;
                case 10002:
                    dismissDialog();
                    break;
                case 10003:
                    // Cleared even when the guard below skips the post.
                    enabled = false;
                    if (textView != null && handler != null) {
                        handler.post(new ChargeServiceTask(this, 0));
                    }
                    break;
                case 10004:
                    if (textView != null && handler != null) {
                        String data = intent.getStringExtra("data");
                        // isEmpty rejects both null and the empty string, so no task is posted for
                        // a missing payload.
                        if (!TextUtils.isEmpty(data)) {
                            handler.post(new ChargeDataTask(this, data));
                        }
                    }
                    break;

            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is reached only through start intents.
        return null;
    }

    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only logs ACTION_BATTERY_CHANGED and ignores every other action.
            if (intent != null) {
                switch (intent.getAction()) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        Log.d("ChargeService", "BatteryBroadcastReceiver --> onReceive--> ACTION_BATTERY_CHANGED");
                        break;
                    default:

                        break;
                }
            }
        }
    }
}

/*
 * Live wallpaper service that loops the wallpaper video onto each engine's surface and reloads it
 * when a "com.mw.wallpaper.change" broadcast arrives. Each VideoEngine owns one MediaPlayer, set
 * up in initPlayer once its surface exists, paused and started with visibility changes, and
 * released in the engine's onDestroy. The service lists every live engine in engines and points
 * engine at the most recently created one, which changeReceiver reloads. The receiver is added to
 * the broadcast manager's maps in onCreate and removed from them in onDestroy, and isRunning
 * follows that same lifetime.
 */
package com.belbera.customizechanger.wallpaper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.prisanex.core.data.VideoPaths;
import com.prisanex.core.util.FileUtils;

import e.p.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MwWallPaPerService extends WallpaperService {

    private final static String TAG = "MwWallPaPerService";
    public VideoEngine engine = null;
    /**
     * Used when the current engine is destroyed, to fall back to the newest engine that is still
     * alive.
     */
    private final ArrayList<VideoEngine> engines = new ArrayList<>();
    /**
     * Static, so it can be read without an instance. It is true from onCreate until onDestroy.
     */
    public static boolean isRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        Log.d(TAG, "MwWallPaPerService onCreate");
        IntentFilter intentFilter = new IntentFilter("com.mw.wallpaper.change");
        // Register the change receiver for every action of the filter with the local broadcast manager
        a broadcastManager = a.a(this);
        BroadcastReceiver receiver = changeReceiver;
        synchronized (broadcastManager.b) {
            // The same record object is stored in the receiver's list in b and in each action's
            // list in c. The filter has one action, so the loop runs once.
            a.c record = new a.c(intentFilter, receiver);
            ArrayList<a.c> records = broadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList<a.c> actionRecords = broadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        // The system may ask for more than one engine at a time. Each engine is tracked, and the
        // newest becomes the reload target.
        engine = new VideoEngine();
        engines.add(engine);
        return engine;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "MwWallPaPerService onDestroy");
        isRunning = false;
        engine = null;
        // Unregister the change receiver from the local broadcast manager
        a broadcastManager = a.a(this);
        BroadcastReceiver receiver = changeReceiver;
        synchronized (broadcastManager.b) {
            // Takes the receiver's whole list out of b first, then removes its records from each
            // action's list in c.
            ArrayList<a.c> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    a.c record = records.get(i);
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<a.c> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            // Walking backwards keeps remove(k) from shifting entries that have
                            // not been visited yet.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                a.c actionRecord = actionRecords.get(k);
                                // Records are matched by receiver identity, not by equals.
                                if (actionRecord.b == receiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action with no records left is removed from c entirely.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    public class VideoEngine extends Engine {

        public MediaPlayer mediaPlayer = null;
        /**
         * Controls the volume set in initPlayer: 0.5 on both channels when true, and muted when
         * false, as initialized.
         */
        public boolean audioOn = false;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            Log.d(TAG, "VideoEngine onCreate");
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.d(TAG, "VideoEngine onVisibilityChanged");
            super.onVisibilityChanged(visible);
            // start and pause throw IllegalStateException if the player is not prepared, for
            // example after the error listener has reset it. The exception is logged and ignored.
            try {
                if (visible) {
                    if (mediaPlayer != null) mediaPlayer.start();
                } else {
                    if (mediaPlayer != null) mediaPlayer.pause();
                }
            }
            catch (IllegalStateException ex) {
                Log.e(TAG, "VideoEngine onVisibilityChanged video exception ", ex);
            }
        }

        public void initPlayer() {
            Log.d(TAG, "VideoEngine initEngine");
            String dataUrl;
            FileInputStream fis = null;
            try {
                dataUrl = VideoPaths.getWallpaperVideoPath(getApplicationContext());
                if (FileUtils.fileExists(dataUrl)) {
                    // The player is created once and reused on every later reload.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    // reset returns a reused player to the idle state, where setDataSource is
                    // allowed again.
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    fis = new FileInputStream(new File(dataUrl));
                    mediaPlayer.setDataSource(fis.getFD());
                    try {
                        mediaPlayer.setVolume(audioOn ? 0.5f : 0f, audioOn ? 0.5f : 0f);
                    }
                    catch (IllegalStateException ex) {
                        Log.e(TAG, "VideoEngine setAudioState err", ex);
                    }
                    mediaPlayer.setLooping(true);
                    // Needs the engine's surface, which is why this runs from onSurfaceCreated.
                    Surface surface = getSurfaceHolder().getSurface();
                    mediaPlayer.setSurface(surface);
                    // Synchronous preparation, so the player is prepared before this method
                    // returns.
                    mediaPlayer.prepare();
                    mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        mediaPlayer.reset();
                        return false;
                    });
                }
            }
            catch (Exception e) {
                Log.e(TAG, "VideoEngine configVideoEngine err ", e);
            }
            finally {
                // Closing the stream is fine once setDataSource has returned, because the player
                // holds its own copy of the descriptor.
                if (fis != null) {
                    try {
                        fis.close();
                    }
                    catch (IOException ignored) {

                    }
                }
            }
        }

        @Override
        public void onDestroy() {
            Log.d(TAG, "VideoEngine onDestroy");
            super.onDestroy();
            // The player is released, but mediaPlayer still holds the reference.
            stopMp(mediaPlayer);
            engines.remove(this);
            // Example: with engines [A, B] and engine B, destroying B leaves [A] and engine A.
            // Destroying A while engine is B leaves engine unchanged.
            if (engine == this) engine = engines.isEmpty() ? null : engines.get(engines.size() - 1);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            Log.d(TAG, "VideoEngine onSurfaceCreated");
            super.onSurfaceCreated(holder);
            // The surface now exists, so the player can be bound to it.
            initPlayer();
        }
    }

    private void stopMp(final MediaPlayer mp) {
        if (mp != null) {
            try {
                // stop throws when the player is in a state that cannot be stopped. The finally
                // block releases it anyway.
                mp.stop();
            }
            catch (IllegalStateException ex) {
                Log.e(TAG, "VideoEngine stopMp err ", ex);
            }
            finally {
                mp.release();
            }
        }
    }

    public BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the most recently created live engine is reloaded, because engine holds the last
            // one returned by onCreateEngine that is not yet destroyed. It is null after onDestroy.
            if (engine != null) {
                engine.initPlayer();
            }
        }
    };
}

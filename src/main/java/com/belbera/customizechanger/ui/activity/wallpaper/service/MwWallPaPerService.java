/*
 * Live wallpaper service that plays a looping, muted video from the app's wallpaper file on each
 * engine's surface. Every engine it creates goes into a list, and engine points at the newest one
 * still alive. A local broadcast with action com.mw.wallpaper.change makes that engine reload the
 * file. Each engine builds its player when its surface is created, starts or pauses it as
 * visibility changes, and stops and releases it on destroy. After a destroy, engine falls back to
 * the last engine left in the list.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import app.common.FileUtils;
import app.wallpaper.player.WallpaperErrorListener;
import app.wallpaper.player.WallpaperPreparedListener;

import com.belbera.customizechanger.manage.WallpaperPaths;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MwWallPaPerService extends WallpaperService {
    /**
     * The player is created on the first initEngine call that finds the file and is reused by
     * later calls, which reset it before loading again.
     */
    public final class VideoEngine extends Engine {
        public MediaPlayer mediaPlayer = null;

        public void initEngine() {
            Log.d("MwWallPaPerService", "VideoEngine initEngine");
            FileInputStream fileInputStream = null;
            try {
                String path = WallpaperPaths.getPapersFile(MwWallPaPerService.this.getApplicationContext());
                // A missing file returns before the player is touched: a first call leaves
                // mediaPlayer null, and an existing player keeps its current state.
                if(!FileUtils.fileExists(path)) {
                    return;
                }
                if(this.mediaPlayer == null) {
                    this.mediaPlayer = new MediaPlayer();
                }
                // reset puts a reused player back in the idle state that setDataSource requires;
                // without it a reload would throw and only be logged below.
                this.mediaPlayer.reset();
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The stream is needed only until setDataSource has the descriptor, and the
                // finally block closes it on every path.
                fileInputStream = new FileInputStream(new File(path));
                this.mediaPlayer.setDataSource(fileInputStream.getFD());
                try {
                    // Zero volume on both channels mutes the video; a failure here is logged
                    // without stopping the rest of the setup.
                    this.mediaPlayer.setVolume(0.0f, 0.0f);
                }
                catch(IllegalStateException illegalStateException) {
                    Log.e("MwWallPaPerService", "VideoEngine setAudioState err", illegalStateException);
                }
                this.mediaPlayer.setLooping(true);
                this.mediaPlayer.setSurface(this.getSurfaceHolder().getSurface());
                // prepare runs synchronously, and a failure here or in any earlier step is caught
                // and logged below.
                this.mediaPlayer.prepare();
                this.mediaPlayer.setOnPreparedListener(new WallpaperPreparedListener(this));
                this.mediaPlayer.setOnErrorListener(new WallpaperErrorListener(this));
            }
            catch(Exception exception) {
                // The failure is only logged and the engine stays alive; a later initEngine call
                // starts over with reset.
                Log.e("MwWallPaPerService", "VideoEngine configVideoEngine err ", exception);
            }
            finally {
                if(fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    }
                    catch(IOException ignored) {
                    }
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            Log.d("MwWallPaPerService", "VideoEngine onCreate");
        }

        @Override
        public void onDestroy() {
            Log.d("MwWallPaPerService", "VideoEngine onDestroy");
            super.onDestroy();
            MediaPlayer player = this.mediaPlayer;
            if(player != null) {
                try {
                    // stop throws IllegalStateException when the player was never prepared, for
                    // example after a failed initEngine. release is in finally so the player is
                    // freed either way.
                    player.stop();
                }
                catch(IllegalStateException illegalStateException) {
                    Log.e("MwWallPaPerService", "VideoEngine stopMp err ", illegalStateException);
                }
                finally {
                    player.release();
                }
            }
            ArrayList<VideoEngine> engines = MwWallPaPerService.this.engines;
            engines.remove(this);
            if(MwWallPaPerService.this.engine == this) {
                // Example: with engines [A, B, C] and engine set to C, destroying C leaves [A, B]
                // and engine becomes B. Destroying A instead leaves engine as C.
                MwWallPaPerService.this.engine = engines.isEmpty() ? null : engines.get(engines.size() - 1);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            Log.d("MwWallPaPerService", "VideoEngine onSurfaceCreated");
            super.onSurfaceCreated(surfaceHolder);
            // Setup waits for this callback because it hands getSurfaceHolder().getSurface() to
            // the player.
            this.initEngine();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.d("MwWallPaPerService", "VideoEngine onVisibilityChanged");
            super.onVisibilityChanged(visible);
            // start and pause throw IllegalStateException when the player is idle or in error,
            // such as after a failed initEngine; the catch logs it so a visibility change does not
            // crash the engine.
            try {
                if(visible) {
                    if(this.mediaPlayer != null) {
                        this.mediaPlayer.start();
                    }
                }
                else if(this.mediaPlayer != null) {
                    this.mediaPlayer.pause();
                }
            }
            catch(IllegalStateException illegalStateException) {
                Log.e("MwWallPaPerService", "VideoEngine onVisibilityChanged video exception ", illegalStateException);
            }
        }
    }

    /**
     * Static, so it is shared across the process; it is true from onCreate until onDestroy.
     */
    public static boolean isRunning;
    public VideoEngine engine;
    /**
     * Live engines in creation order. Each engine's onDestroy removes it, and the last element
     * becomes the fallback for engine.
     */
    private final ArrayList<VideoEngine> engines = new ArrayList<>();
    public BroadcastReceiver changeReceiver;

    public MwWallPaPerService() {
        this.engine = null;
        // Reloads the video when the wallpaper file changes.
        this.changeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The engine is the last created one not yet destroyed. It is null before the first
                // onCreateEngine and after onDestroy, and then a broadcast does nothing.
                if(MwWallPaPerService.this.engine != null) {
                    MwWallPaPerService.this.engine.initEngine();
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MwWallPaPerService.isRunning = true;
        Log.d("MwWallPaPerService", "MwWallPaPerService onCreate");
        IntentFilter intentFilter = new IntentFilter("com.mw.wallpaper.change");
        // Paired with the unregister call in onDestroy on the same changeReceiver instance, so that field
        // must not be replaced.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.changeReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        Log.d("MwWallPaPerService", "MwWallPaPerService onDestroy");
        MwWallPaPerService.isRunning = false;
        // Clearing engine before unregistering makes a broadcast delivered in between do nothing.
        this.engine = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.changeReceiver);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        // Each call replaces the field, so only the most recently created live engine reloads on
        // a change broadcast.
        this.engine = new VideoEngine();
        this.engines.add(this.engine);
        return this.engine;
    }
}

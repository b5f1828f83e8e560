/*
 * Runs a live wallpaper whose engine draws a bitmap through a WallpaperDrawer and redraws it on a
 * timer set by the active wallpaper config. loadConfig restores that config from shared
 * preferences once per process and raises needsReload, which the drawer's first non-cached load
 * consumes. The current engine is kept in a static field so static callers such as
 * resetRefreshSchedule can reach its drawer. The engine's visibility and surface callbacks start,
 * re-arm or cancel the drawer's handler messages.
 */
package com.prisanex;

import android.app.ActivityManager;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.belbera.customizechanger.app.MWApplication;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import render.SurfaceRenderer;

public class LiveWallpaperService extends WallpaperService {

    /**
     * Process-wide config, null until loadConfig first runs; it then points at one of the shared
     * instances in WallpaperConfigs, so edits through it change that instance.
     */
    public static WallpaperConfigs.WallpaperConfig config;
    /**
     * Set true only when loadConfig restores the config; WallpaperDrawer.loadWallpaper clears it
     * on its first non-cached load.
     */
    public static boolean needsReload;

    /** Drops pending refreshes of the running engine and schedules the next one. */
    public static void resetRefreshSchedule() {
        // isServiceRunning also requires engine to be non-null, which is what makes
        // engine.renderer reachable below.
        if (isServiceRunning()) {
            WallpaperDrawer drawer = engine.renderer;
            Handler handler = drawer.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            drawer.scheduleNextDraw();
        }
    }

    public static boolean isServiceRunning() {
        ActivityManager activityManager =(ActivityManager) MWApplication.instance.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        // Only the first 30 running services are examined, and a match is any class name
        // containing this service's fully qualified name.
        java.util.List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(30);
        boolean isServiceFound = false;
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName().toString().contains("com.prisanex.LiveWallpaperService")) {
                isServiceFound = true;
                break;
            }
        }
        // A listed service with no live engine, for example after onDestroy cleared it, counts as
        // not running.
        if(isServiceFound&&engine!=null){
            return true;
        }else{
            return false;
        }
    }

    public static WallpaperConfigs.WallpaperConfig loadConfig() {
        // Restores only once per process; later calls return the cached object even if the
        // preferences change.
        if (config == null) {
            needsReload = true;
            WallpaperConfigs.WallpaperConfig loadedConfig;
            // Shares the lazily opened "auto_wallpaper" preferences with ConfigStore.saveConfig,
            // whose "config" entry is the JSON written by WallpaperConfig.toString.
            if (WallpaperConfigs.ConfigStore.prefs == null) {
                WallpaperConfigs.ConfigStore.prefs = MWApplication.instance.getSharedPreferences("auto_wallpaper", MODE_PRIVATE);
            }
            String recoveredConfig = WallpaperConfigs.ConfigStore.prefs.getString("config", "");
            if (!TextUtils.isEmpty(recoveredConfig)) {
                try {
                    JSONObject jsonObject = new JSONObject(recoveredConfig);
                    int configType = jsonObject.optInt("configType");
                    // configType 1 selects defaultConfig, 3 selects customConfig, and any other
                    // value selects customConfigAlt; the chosen instance keeps its own configType,
                    // which is not read back from the JSON.
                    if(configType==1){
                        loadedConfig = WallpaperConfigs.defaultConfig;
                    }else if(configType == 3){
                        loadedConfig=WallpaperConfigs.customConfig;
                    }else {
                        loadedConfig=WallpaperConfigs.customConfigAlt;
                    }

                    // Missing keys fall back to the opt defaults: index 0, lastRefreshTime 0 (so
                    // the next elapsed check finds a refresh due), switch off, and a date at epoch
                    // 0.
                    loadedConfig.delayCycleIndex = jsonObject.optInt("delayCycleIndex");
                    loadedConfig.lastRefreshTime = jsonObject.optLong("lastRefreshTime");
                    loadedConfig.switchOpen = jsonObject.optBoolean("isSwitchOpen");
                    loadedConfig.selectedDate = new Date(jsonObject.optLong("selectedDateTime"));
                } catch (JSONException e) {
                    loadedConfig = WallpaperConfigs.defaultConfig;
                }
            } else {
                loadedConfig = WallpaperConfigs.defaultConfig;
            }
            config = loadedConfig;
        }
        return config;
    }

    @Override
    public Engine onCreateEngine() {
        // Each new engine, and any engine that becomes visible, replaces the static, so
        // resetRefreshSchedule only reaches that one.
        engine = new LiveEngine();
        return engine;
    }

    public static LiveEngine engine;
    /**
     * Each engine owns one WallpaperDrawer and one SurfaceRenderer, both built on the application
     * context.
     */
    public final class LiveEngine extends WallpaperService.Engine {
        public final WallpaperDrawer renderer;

        public final SurfaceRenderer wallpaperStore = new SurfaceRenderer(getApplicationContext());

        public LiveEngine() {
            this.renderer  = new WallpaperDrawer(getApplicationContext(), this);
            setOffsetNotificationsEnabled(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clears the static only when it still refers to this engine, so destroying an older
            // engine does not drop a newer one.
            if (engine == this) {
                engine = null;
            }
            // Cancels queued refresh messages so none run after this engine is gone.
            Handler handler = renderer.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The holder must be stored before loadWallpaper, because drawCachedBitmap locks its
            // canvas on it.
            renderer.surfaceHolder = holder;
            SurfaceRenderer store = this.wallpaperStore;
            store.surfaceTarget.setSurfaceHolder(holder);
            // Passing true redraws an existing cached bitmap at once; with none cached,
            // loadWallpaper fetches one.
            renderer.loadWallpaper(true);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            Handler handler = renderer.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            try {
                // Recycling frees the static bitmap used by every drawer; if none is cached, the
                // NullPointerException from recycle is caught here and the field stays null.
                WallpaperDrawer.cachedBitmap.recycle();
                WallpaperDrawer.cachedBitmap = null;
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            super.onVisibilityChanged(isVisible);
            if (isVisible) {
                // Keeps the static pointing at whichever engine was shown last.
                engine = this;
            }
            if (renderer.handler != null) {
                if (isVisible) {
                    long delayMillis = loadConfig().getDelayMillis();
                    // Refresh is re-armed on show only when the config has a positive delay and
                    // its switch is open.
                    if (delayMillis > 0 && loadConfig().switchOpen) {
                        Handler handler = renderer.handler;
                        WallpaperConfigs.WallpaperConfig config = loadConfig();
                        // Sends message 1 after whatever remains of the period, or at once if it
                        // has passed. Example: a 3600000 ms delay with 1000000 ms elapsed waits
                        // 2600000 ms; with 4000000 ms elapsed it sends immediately.
                        long delay = System.currentTimeMillis() - config.lastRefreshTime;
                        long delayToUse;
                        if (delay > loadConfig().getDelayMillis()) {
                            delayToUse = 0;
                        }else{
                            delayToUse = loadConfig().getDelayMillis() - delay;
                        }
                        handler.sendEmptyMessageDelayed(1, delayToUse);
                    }
                } else {
                    // Hiding drops every pending message, so no refresh runs while the wallpaper
                    // is off screen.
                    renderer.handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }
}

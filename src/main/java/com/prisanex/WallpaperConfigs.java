/*
 * Holds the wallpaper refresh configs: four shared instances, two delay tables, and a store that
 * saves a config as JSON in shared preferences. Each config turns its delayCycleIndex into a delay
 * in milliseconds, and toString writes the JSON that LiveWallpaperService.loadConfig parses back.
 */
package com.prisanex;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbera.customizechanger.app.MWApplication;

import java.util.Date;

public final class WallpaperConfigs {
    /**
     * Delay index 2 gives defaultConfig a period of 3600000 ms, one hour.
     */
    public static WallpaperConfig defaultConfig = new WallpaperConfig(2,1);
    /**
     * Index 0 gives a delay of 0, which the scheduling code treats as no timed refresh.
     */
    public static WallpaperConfig alternateConfig = new WallpaperConfig(0,2);
    public static CycleConfig customConfig = new CycleConfig(3);
    public static CycleConfig customConfigAlt = new CycleConfig(4);

    public static class WallpaperConfig {
        /**
         * With -1, the time elapsed since the last refresh exceeds every delay in the tables, so
         * the first check finds a refresh due.
         */
        public long lastRefreshTime = -1;
        public boolean switchOpen = false;
        public int configType;
        public Date selectedDate = new Date(System.currentTimeMillis());
        public int delayCycleIndex;

        public WallpaperConfig(int delayCycleIndex, int configType) {
            this.delayCycleIndex = delayCycleIndex;
            this.configType = configType;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"delayCycleIndex\": ");
            sb.append(this.delayCycleIndex);
            sb.append(",\"lastRefreshTime\":");
            sb.append(this.lastRefreshTime);
            sb.append(",\"isSwitchOpen\":");
            sb.append(this.switchOpen);
            sb.append(",\"configType\":");
            sb.append(this.configType);
            sb.append(",\"selectedDateTime\":");
            sb.append(this.selectedDate.getTime());
            sb.append("}");
            return sb.toString();
        }

        public long getDelayMillis() {
            // delayCycleIndex must lie in 0..5 for this table.
            return WallpaperConfigs.delayCycleMillis[this.delayCycleIndex];
        }
    }


    public static final class CycleConfig extends WallpaperConfig {
        public long customDelayMillis;
        /**
         * When true, delayCycleIndex picks from cycleDaysMillis (one, seven or thirty days); when
         * false, customDelayMillis is used.
         */
        public boolean useDefaultDelays = true;

        public CycleConfig(int configType) {
            // Starts at index 0, a one-day period.
            super(0, configType);
        }

        @Override
        public long getDelayMillis() {
            if (this.useDefaultDelays) {
                return WallpaperConfigs.cycleDaysMillis[this.delayCycleIndex];
            }
            return this.customDelayMillis;
        }
    }


    public static long[] delayCycleMillis = new long[]{0, 1800000, 3600000, 7200000, 43200000, 86400000};
    /**
     * The last entry needs the long suffix because it exceeds Integer.MAX_VALUE.
     */
    public static long[] cycleDaysMillis = new long[]{86400000, 604800000, 2592000000L};

    public static final class ConfigStore {
        public static SharedPreferences prefs;

        public static void saveConfig(WallpaperConfig config) {
            if (prefs == null) {
                prefs = MWApplication.instance.getSharedPreferences("auto_wallpaper", Context.MODE_PRIVATE);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putString("config", config.toString()).apply();
        }
    }

}

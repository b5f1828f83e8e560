/*
 * Writes a chosen refresh time or mode into the static wallpaper configs. setSchedule sets the
 * date and a delay on one of two custom cycle configs, and saves and resets the schedule only if
 * that config is the live one. applyMode picks the active config by mode and recomputes the delay
 * for cycle configs. It then saves the config and either starts the refresher or unpauses the
 * running engine and shows a toast.
 */
package app.wallpaper.lockscreen;

import android.content.Context;

import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import app.common.ToastUtil;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import refresh.WallpaperRefresher;

public final class WallpaperScheduleUtil {

  public static void setSchedule(Date xselectedDate, boolean customSlot) {
    WallpaperConfigs.CycleConfig ctx$21;
    Intrinsics.checkNotNullParameter(xselectedDate, "date");
    // customSlot true edits customConfig; false edits customConfigAlt.
    if (!customSlot) {
      ctx$21 = WallpaperConfigs.customConfigAlt;
    }
    else {
      ctx$21 = WallpaperConfigs.customConfig;
    }
    ctx$21.useDefaultDelays = false;
    ctx$21.selectedDate = xselectedDate;
    long now2;
    now2 = System.currentTimeMillis();
    // Example: selected 08:00, now 09:00 gives 86400000 - 3600000 = 82800000 ms (23 h). Equal
    // times give a full 86400000 ms.
    long c = xselectedDate.getTime();
    // Delay until the selected time; a time already passed rolls over to the next day.
    long delay2 = c > now2 ? c - now2 : 86400000L - (now2 - c);
    ctx$21.customDelayMillis = delay2;
    // When the edited config is not the live one, the change stays in memory only and is neither
    // saved nor scheduled.
    if (Intrinsics.areEqual(LiveWallpaperService.config, ctx$21)) {
      WallpaperConfigs.ConfigStore.saveConfig(ctx$21);
      LiveWallpaperService.resetRefreshSchedule();
    }
  }

  public static void applyMode(Context context, int mode) {
    WallpaperConfigs.WallpaperConfig w;
    long now;
    Intrinsics.checkNotNullParameter(context, "context");
    // Only modes 3, 4 and 1 select a config; any other mode keeps the current
    // LiveWallpaperService.config.
    switch (mode) {
      case 3: {
        LiveWallpaperService.config = WallpaperConfigs.customConfig;
        break;
      }
      case 4: {
        LiveWallpaperService.config = WallpaperConfigs.customConfigAlt;
        break;
      }
      case 1: {
        LiveWallpaperService.config = WallpaperConfigs.defaultConfig;
        break;
      }
    }
    w = LiveWallpaperService.config;
    // switchOpen is set on whichever config is active, even when the mode changed nothing.
    w.switchOpen = true;
    if (w instanceof WallpaperConfigs.CycleConfig) {
      WallpaperConfigs.CycleConfig c = (WallpaperConfigs.CycleConfig) w;
      c.useDefaultDelays = false;
      Date time = w.selectedDate;
      // Throws if the cycle config has no selectedDate.
      Intrinsics.checkNotNullExpressionValue(time, "selectedDateTime");
      now = System.currentTimeMillis();
      long c0 = time.getTime();
      // Same rollover as setSchedule: now 10:00 and selected 09:30 gives 86400000 - 1800000 =
      // 84600000 ms.
      long selectedTimestamp = c0 > now ? c0 - now : 86400000L - (now - c0);
      c.customDelayMillis = selectedTimestamp;
    }
    WallpaperConfigs.ConfigStore.saveConfig(w);
    // If the service is not running, the refresher is started; otherwise the engine's store is
    // unpaused and a toast is shown.
    if (!LiveWallpaperService.isServiceRunning()) {
      WallpaperRefresher.refresh(context);
    }
    else {
      if (LiveWallpaperService.isServiceRunning()) {
        LiveWallpaperService.engine.wallpaperStore.setPaused(false);
      }
      ToastUtil.show(context.getString(2131886570));
    }
  }
}

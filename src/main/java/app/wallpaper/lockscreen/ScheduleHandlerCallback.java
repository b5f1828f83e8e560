/*
 * Handles each message posted to the lock screen handler. It stamps the schedule state's refresh
 * time, then has AlneTixApplier produce a bitmap for the default config type. The bitmap goes to a
 * WallpaperUpdateCallback, which may post the next message, so the two classes form a repeating
 * loop.
 */
package app.wallpaper.lockscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import alnetix.AlneTixApplier;

import com.belbera.customizechanger.app.MWApplication;
import com.prisanex.WallpaperConfigs;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleHandlerCallback implements Handler.Callback {

  public final LockScreenHandler owner;

  public ScheduleHandlerCallback(LockScreenHandler owner) {
    this.owner = owner;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    LockScreenHandler owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(msg, "it");
    // A null state only skips the timestamp; the apply below still runs.
    WallpaperConfigs.WallpaperConfig state = LockScreenHandler.scheduleState;
    if (state != null)
      state.lastRefreshTime = System.currentTimeMillis();
    Context context2 = MWApplication.instance.getApplicationContext();
    AlneTixApplier.applyAlneTix(WallpaperConfigs.defaultConfig.configType,
        context2, new WallpaperUpdateCallback(context2, owner));
    // Returning true marks the message as handled, so the Handler's own handleMessage is not
    // called.
    return true;
  }
}

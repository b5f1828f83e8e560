/*
 * Receives the bitmap made for a scheduled refresh and applies it through WallpaperSetter. While
 * the live wallpaper engine is running and visible, it posts the next message to the owner's lazy
 * handler, using the state's delay, as long as delayCycleIndex is positive. This closes the loop
 * that ScheduleHandlerCallback starts.
 */
package app.wallpaper.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import alnetix.AlneTixApplier;

import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import kotlin.jvm.internal.Intrinsics;

import ui.wallpaper.gallery.WallpaperSetter;

public final class WallpaperUpdateCallback implements AlneTixApplier.BitmapCallback {

  public final Context context;
  public final LockScreenHandler owner;

  public WallpaperUpdateCallback(Context context, LockScreenHandler owner) {
    this.context = context;
    this.owner = owner;
  }

  @Override
  public final void onBitmap(Bitmap bitmap) {
    // The third argument is 2 when scheduleState equals alternateConfig and 1 otherwise.
    WallpaperSetter.applyBitmap(context, bitmap,
        Intrinsics.areEqual(LockScreenHandler.scheduleState, WallpaperConfigs.alternateConfig) ? 2
            : 1);
    // No follow-up is posted when the service is stopped or its engine is hidden, which ends the
    // loop.
    if (LiveWallpaperService.isServiceRunning() ? LiveWallpaperService.engine.isVisible() : false) {
      WallpaperConfigs.WallpaperConfig xscheduleState = LockScreenHandler.scheduleState;
      Long delay = null;
      Integer cycleIndex;
      if (xscheduleState != null) {
        cycleIndex = xscheduleState.delayCycleIndex;
      }
      else {
        cycleIndex = null;
      }
      // Throws when scheduleState is null, because cycleIndex is then null.
      Intrinsics.checkNotNull(cycleIndex);
      // Schedule the next refresh only while delay cycles remain.
      if (cycleIndex.intValue() > 0) {
        Handler handler = (Handler) owner.handler.getValue();
        WallpaperConfigs.WallpaperConfig currentState = LockScreenHandler.scheduleState;
        if (currentState != null) {
          delay = currentState.getDelayMillis();
        }
        Intrinsics.checkNotNull(delay);
        // getValue creates the handler thread on first use; message 0 is then posted after
        // getDelayMillis.
        handler.sendEmptyMessageDelayed(0, delay);
      }
    }
  }
}

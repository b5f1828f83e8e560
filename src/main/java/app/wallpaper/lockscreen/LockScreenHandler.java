/*
 * Holds one shared LockScreenHandler whose Handler runs on a background thread named
 * auto_lockscreen_wallpaper, with ScheduleHandlerCallback handling its messages. The static
 * scheduleState is the config that ScheduleHandlerCallback and WallpaperUpdateCallback read on
 * each refresh.
 */
package app.wallpaper.lockscreen;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.prisanex.WallpaperConfigs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockScreenHandler {

  /**
   * May be null. ScheduleHandlerCallback then skips its timestamp, but WallpaperUpdateCallback's
   * checkNotNull throws if the engine is visible.
   */
  public static WallpaperConfigs.WallpaperConfig scheduleState;

  public static LockScreenHandler instance = new LockScreenHandler();

  /**
   * Nothing is started in the constructor; the thread and Handler are created on the first
   * getValue.
   */
  public final Lazy handler;

  public LockScreenHandler() {
    // Builds the handler on a dedicated background thread when first requested.
    final class HandlerFactory extends Lambda implements Function0 {
      @Override
      public final Object invoke() {
        HandlerThread thread = new HandlerThread("auto_lockscreen_wallpaper");
        thread.start();
        Looper looper = thread.getLooper();
        LockScreenHandler lockScreenHandler = LockScreenHandler.this;
        ScheduleHandlerCallback callback = new ScheduleHandlerCallback(lockScreenHandler);
        return new Handler(looper, callback);
      }

      HandlerFactory() {
        super(0);
      }
    }
    handler = LazyKt.lazy(new HandlerFactory());
  }
}

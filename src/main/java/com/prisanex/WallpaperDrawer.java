/*
 * Draws the wallpaper bitmap onto the engine's surface and chooses where the next bitmap comes
 * from: the static cached copy, the system wallpaper, a file path kept in preferences, or
 * AlneTixApplier's callback. Each call to drawCachedBitmap cancels queued handler messages and
 * stamps lastRefreshTime. loadWallpaper then ends by arming message 1 for the next period through
 * scheduleNextDraw, and RefreshCallback receives it.
 */
package com.prisanex;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import alnetix.AlneTixApplier;

import com.belbera.customizechanger.manage.MWSharedPrefs;

import render.RefreshCallback;
import app.misc.AppConfig;

public final class WallpaperDrawer {
    public Context context;
    public WallpaperService.Engine engine;
    public Handler handler;

    /**
     * Static, so it is shared by all engines and outlives an engine's replacement;
     * onSurfaceDestroyed recycles it and sets it to null.
     */
    public static Bitmap cachedBitmap;
    public SurfaceHolder surfaceHolder;

    public Paint paint;

    public WallpaperDrawer(Context context, WallpaperService.Engine engine) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(5.0f);
        this.engine = engine;
        this.context = context;
        // Messages sent here, such as message 1, are handled by RefreshCallback on the looper of
        // the thread that built this drawer.
        this.handler = new Handler(new RefreshCallback(this));
    }

    public void drawCachedBitmap() {
        // Dropping pending messages first means each draw restarts the refresh timing, so callers
        // re-arm through scheduleNextDraw afterwards.
        this.handler.removeCallbacksAndMessages(null);
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            Canvas lockCanvas = this.surfaceHolder.lockCanvas();
            // lockCanvas returns null when the surface is not ready, and the draw is then skipped.
            if (lockCanvas != null) {
                Rect rect = new Rect();
                rect.top = 0;
                rect.left = 0;
                rect.bottom = lockCanvas.getHeight();
                rect.right = lockCanvas.getWidth();
                // A null source rect and a full-canvas destination scale the whole bitmap to fill
                // the surface, stretching it if the aspect ratios differ.
                lockCanvas.drawBitmap(cachedBitmap, null, rect, this.paint);
                this.surfaceHolder.unlockCanvasAndPost(lockCanvas);
            }
        }
        // Stamped even when nothing was drawn, and only the in-memory config changes here.
        LiveWallpaperService.loadConfig().lastRefreshTime = System.currentTimeMillis();
    }

    public void loadWallpaper(boolean useCachedBitmap) {

        if (cachedBitmap != null && useCachedBitmap) {
            drawCachedBitmap();
        } else {
            if (AppConfig.DEBUG_LOG) {
                Log.d("LiveWallpaperEngine", 1 + " set bit: " + cachedBitmap);
            }
            // Calling loadConfig before reading needsReload makes the first call restore the
            // config and set that flag.
            int configType = LiveWallpaperService.loadConfig().configType;
            if (LiveWallpaperService.needsReload) {

                LiveWallpaperService.needsReload = false;
                // Read before drawCachedBitmap below overwrites lastRefreshTime with the current
                // time.
                long lastRefreshTime = LiveWallpaperService.loadConfig().lastRefreshTime;

                // The current system wallpaper is shown at once while the next bitmap is chosen.
                Bitmap wallpaperBitmap = ((BitmapDrawable) WallpaperManager.getInstance(context).getDrawable()).getBitmap();
                if(wallpaperBitmap!=null){
                    cachedBitmap = wallpaperBitmap;
                    drawCachedBitmap();
                }

                long delayToUse;
                WallpaperConfigs.WallpaperConfig config = LiveWallpaperService.loadConfig();
                // Example: a 3600000 ms delay with 600000 ms elapsed leaves 3000000 ms, so the
                // bitmap at the "ky_lt_wr" path is reused; with 3600000 ms or more elapsed nothing
                // remains and a new bitmap is requested.
                long delay = System.currentTimeMillis() - lastRefreshTime;
                if (delay > config.getDelayMillis()) {
                    delayToUse = 0;
                }else{
                    delayToUse = config.getDelayMillis() - delay;
                }
                boolean hasDelay = delayToUse > 0;
                if (!hasDelay) {
                    AlneTixApplier.applyAlneTix(configType,context, new AlneTixApplier.BitmapCallback() {
                        @Override
                        public void onBitmap(Bitmap bitmap) {
                            if (bitmap != null) {
                                WallpaperDrawer.cachedBitmap = bitmap;
                                drawCachedBitmap();
                            }
                        }
                    });
                } else {
                    // If the path is empty or cannot be decoded, decodeFile returns null and the
                    // system wallpaper drawn above stays.
                    String path = MWSharedPrefs.getInstance(this.context).getString("ky_lt_wr","");
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        cachedBitmap = bitmap;
                        drawCachedBitmap();
                    }
                }

            } else {
                // After the first load, each non-cached load requests a new bitmap.
                AlneTixApplier.applyAlneTix(configType, context, new AlneTixApplier.BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            WallpaperDrawer.cachedBitmap = bitmap;
                            drawCachedBitmap();
                        }
                    }
                });
            }

        }
        // Runs on every path, including after a cached redraw.
        scheduleNextDraw();
    }

    public void scheduleNextDraw() {
        // A hidden engine arms nothing; onVisibilityChanged re-arms it with the remaining time
        // when it is shown.
        if (this.engine.isVisible()) {
            long delayMillis = LiveWallpaperService.loadConfig().getDelayMillis();
            if (delayMillis > 0) {
                // Uses the full period counted from now, not the time left since lastRefreshTime.
                this.handler.sendEmptyMessageDelayed(1, delayMillis);
            }
        }
    }

}

/*
 * Static helpers for screen size, system bar heights and a persistent device id. The id is built
 * once, kept in the volatile cachedUdid and saved through UuidPreferenceStore under K_UDID, so
 * getUniqueDeviceId returns the stored value on later runs. The screen helpers read real display
 * metrics and, when the model is mix 2, replace the long side with 2160; isMix2 caches that model
 * test. The bar heights fall back to 0 when the platform dimension is not defined.
 */
package app.common;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.belbera.customizechanger.app.MWApplication;

import app.uuid.UuidPreferenceStore;

import java.util.Locale;
import java.util.UUID;

public final class DeviceUtils {

    /**
     * Null until getUniqueDeviceId or buildUdid sets it. It is volatile so that the unlocked first
     * check sees a fully built string.
     */
    public static volatile String cachedUdid = null;

    /**
     * Returns the prefix plus 32 hex digits. Those digits come from a name-based UUID of the
     * android id's bytes, so the same id always gives the same result, or from a random UUID when
     * the id is empty. With prefix 2 the result is a 33-character string starting with 2. The
     * result replaces cachedUdid and is written to the preference store.
     */
    public static String buildUdid(String prefix, String androidId) {
        String uuid;
        if (androidId.equals("")) {
            uuid = UUID.randomUUID().toString().replace("-", "");
        } else {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        }
        
        cachedUdid = new StringBuilder(prefix)
                .append(uuid).toString();
        
        Application ctx = MWApplication.instance;
        // Creates the shared preference store on first use with double-checked locking, as
        // getUniqueDeviceId also does.
        if (UuidPreferenceStore.instance == null) {
            synchronized (UuidPreferenceStore.class) {
                if (UuidPreferenceStore.instance == null) {
                    UuidPreferenceStore.instance = new UuidPreferenceStore(ctx);
                }
            }
        }
        UuidPreferenceStore.instance.putString2("K_UDID", cachedUdid);

        return cachedUdid;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        // For example, 16 dp at a density of 2.75 gives 44.0, which rounds to 44 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform defines no such dimension, and then the height
        // is 0.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Real metrics include the areas covered by system bars. The Mix 2 override applies only
        // in portrait, where height exceeds width, so a landscape or square screen returns the raw
        // height.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);

        if (displaymetrics.heightPixels > displaymetrics.widthPixels) {
            if (DeviceUtils.isMix2()) {
                return 2160;
            } else {
                return displaymetrics.heightPixels;
            }
        } else {
            return displaymetrics.heightPixels;
        }
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);
        // Mirror of getScreenHeight: the override applies only when width is the longer side.
        if (displaymetrics.widthPixels > displaymetrics.heightPixels) {
            if (DeviceUtils.isMix2()) {
                return 2160;
            } else {
                return displaymetrics.widthPixels;
            }
        } else {
            return displaymetrics.widthPixels;
        }
    }

    /**
     * Uses the passed context directly and overrides whichever side is longer. With equal sides it
     * sets y.
     */
    public static Point getRealScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        if (DeviceUtils.isMix2()) {
            if (point.x > point.y) {
                point.x = 2160;
            } else {
                point.y = 2160;
            }
        }
        return point;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * 优先系统级android id
     */
    public static String getUniqueDeviceId() {
        // Lookup order is the cached value, then the saved K_UDID, then the android id with prefix
        // 2, and finally a random id with prefix 9. The random id is used when the android id is
        // missing, equals the listed fixed value, or throws on read. The class lock makes the
        // first build happen once per process.
        if (cachedUdid == null) {
            synchronized (DeviceUtils.class) {
                if (cachedUdid == null) {
                    Application ctx = MWApplication.instance;
                    if (UuidPreferenceStore.instance == null) {
                        synchronized (UuidPreferenceStore.class) {
                            if (UuidPreferenceStore.instance == null) {
                                UuidPreferenceStore.instance = new UuidPreferenceStore(ctx);
                            }
                        }
                    }
                    String udid = UuidPreferenceStore.instance.getString("K_UDID", null);
                    if (udid != null) {
                        cachedUdid = udid;
                        return cachedUdid;
                    }
                    try {
                        String androidId = Settings.Secure.getString(MWApplication.instance
                                .getContentResolver(), Settings.Secure.ANDROID_ID);
                        // Both this fixed value and null are treated as having no android id.
                        if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                            androidId = "";
                        }
                        if (!TextUtils.isEmpty(androidId)) {
                            return buildUdid("2", androidId);
                        }
                    } catch (Exception e) {
                    }
                    return buildUdid("9", "");
                }
            }
        }
        return cachedUdid;
    }

    public static Boolean mix2Cache = null;

    /**
     * mix2分辨率问题
     */
    public static boolean isMix2() {
        // The model test runs once; later calls return the cached answer.
        if (mix2Cache != null) {
            return mix2Cache;
        }

        // Lowercases with the root locale before comparing to "mix 2".
        if (android.os.Build.MODEL.toLowerCase(Locale.ROOT).equals("mix 2")) {
            mix2Cache = true;
        } else {
            mix2Cache = false;
        }

        return mix2Cache;
    }

    /**
     * 是否有导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        //未配置导航栏
        if (getNavigationBarHeight(activity) == 0) {
            return false;
        }

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // True only when the app's display height plus the bar height fits within the real height
        // and the real screen exceeds the app area in some dimension. Example: real height 2340,
        // app height 2208 and bar 132 give 2340 ≤ 2340 with a 132-pixel gap, so the result is
        // true.
        return (getNavigationBarHeight(activity) + displayHeight <= realHeight)
                && ((realWidth - displayWidth > 0) || (realHeight - displayHeight > 0));
    }
}

/*
 * Gathers device, app and network facts for request parameters, mostly as lazy values that are
 * worked out on first read and then kept. The shared instance comes from the lazy instance field,
 * but its context field starts null and must be assigned before any context-based value or method
 * is used; otherwise the Kotlin uninitialized-property exception is thrown. Small supplier lambdas
 * in this package feed the model, vendor, release, package and version values.
 * DeviceParamsProvider reads these fields and methods to build its parameter map.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

import app.misc.Md5Utils;
import app.misc.TypeConstants;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 设备环境信息
 */
public final class DeviceInfo {
    /**
     * PUBLICATION mode lets racing first callers each run InstanceFactory, yet every caller ends
     * up with the one DeviceInfo published first. That instance still has a null context until
     * someone assigns it.
     */
    public static final kotlin.Lazy<DeviceInfo> instance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, InstanceFactory.INSTANCE);
    public final String channelName = "gp";
    public final String device = "phone";

    /**
     * Read by the context-based lazies and by the locale, network and operator methods. A lazy
     * caches its first result, so assigning a different context later does not change a value that
     * has already been read.
     */
    public Context context;
    /**
     * Pixel height from DeviceUtils.getScreenHeight, computed once. Reading it while context is
     * null throws without caching anything, so a read after the context is assigned can still
     * succeed.
     */
    public final kotlin.Lazy screenHeight = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final Integer invoke() {
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return DeviceUtils.getScreenHeight(context);
        }
    });
    public final kotlin.Lazy screenWidth = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final Integer invoke() {
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return DeviceUtils.getScreenWidth(context);
        }
    });
    /**
     * Model, vendor and release come from static Build fields and need no context.
     */
    public final kotlin.Lazy model = kotlin.LazyKt.lazy(ModelSupplier.INSTANCE);
    public final kotlin.Lazy vendor = kotlin.LazyKt.lazy(BrandSupplier.INSTANCE);
    public final kotlin.Lazy sdkVersion = kotlin.LazyKt.lazy(ReleaseSupplier.INSTANCE);
    /**
     * Density as a decimal string, for example a densityDpi of 440 gives "440". Any failure
     * reaching the display yields an empty string instead of an exception, but a null context
     * still throws because that check sits outside the try.
     */
    public final kotlin.Lazy dpi = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final String invoke() {
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            DisplayMetrics displayMetrics;
            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                displayMetrics = metrics;
            } catch (Exception e) {
                displayMetrics = null;
            }

            if (displayMetrics == null) {
                return "";
            }
            try {
                return Integer.toString(displayMetrics.densityDpi);
            } catch (Exception e2) {
                return "";
            }
        }
    });
    public final kotlin.Lazy packageName = kotlin.LazyKt.lazy(PackageNameSupplier.INSTANCE);
    public final kotlin.Lazy versionCode = kotlin.LazyKt.lazy(VersionCodeSupplier.INSTANCE);
    public final kotlin.Lazy versionName = kotlin.LazyKt.lazy(VersionNameSupplier.INSTANCE);
    /**
     * Numeric API level captured at construction, unlike sdkVersion, which holds the release
     * string.
     */
    public final String sdkString = String.valueOf(Build.VERSION.SDK_INT);
    public final String os = "android";

    /**
     * IMEI read through reflection on TelephonyManager.getImei, and only below Android Q. On Q and
     * later, on any reflection or permission failure, or when the call returns null, the value is
     * an empty string, so a successful read never yields null.
     */
    public final kotlin.Lazy imei = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final String invoke() {
            String str = "";
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String str2;
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // 使用反射获取imei
                    TelephonyManager systemService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    Method method = systemService.getClass().getMethod("getImei");
                    str2 = (String) method.invoke(systemService);
                } else {
                    str2 = str;
                }
            } catch (Exception e) {
                str2 = str;
            }
            // Keeps the empty fallback when the reflected call returned null.
            if(str2 != null) {
                str = str2;
            }
            return str;
        }
    });
    /**
     * Reading this forces imei first, so an empty imei is hashed too rather than skipped.
     */
    public final kotlin.Lazy imeiMd5 = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final String invoke() {
            return Md5Utils.md5((String) imei.getValue());
        }
    });

    /**
     * Lazy view of ChannelSupplier's value, sent as the lc parameter, while channelName above is
     * sent as ch.
     */
    public final kotlin.Lazy channel = kotlin.LazyKt.lazy(ChannelSupplier.INSTANCE);

    public DeviceInfo() {
    }

    /**
     * 当前国家代码
     */
    public final String getLocale() {
        // Country code of the first configured locale. On Android N and later a null context
        // throws inside the try, so it is caught and the country is derived from the app's
        // language string instead. Below N a null context throws to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return context.getResources().getConfiguration().getLocales().get(0).getCountry();
            } catch (Exception unused) {
                // 从字符串资源文件中获取当前语言环境
                String string = MWApplication.instance.getResources().getString(R.string.mw_languageItem);
                // Only a match on 简体中文 yields Locale.CHINA's country, CN. Every other result,
                // including no match (which keeps English), yields Locale.ENGLISH, which carries
                // no country.
                String str = "English";
                // 查询字符串所属的语言环境
                String[][] strArr = TypeConstants.languageTable;
                // Scans the first 29 rows of the language table. A row matches when its second and
                // third cells joined equal the resource string, and its first cell then names the
                // language.
                int length = 29;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (TextUtils.equals(strArr[i][1] + strArr[i][2], string)) {
                        str = strArr[i][0];
                        break;
                    } else {
                        i++;
                    }
                }
                // 根据当前语言环境拿到制定国家，如果是中文则是中国，其他使用 Locale.ENGLISH
                return (!TextUtils.equals(str, "简体中文") ? Locale.ENGLISH : Locale.CHINA).getCountry();
            }
        } else if (context != null) {
            // Before N the configuration's single locale field supplies the country.
            return context.getResources().getConfiguration().locale.getCountry();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * 网络类型
     */
    public final String getNetworkType() {
        // Classifies the connection as wifi, a cellular generation, unknow or no_net. The Wi-Fi
        // check comes first, so a device on Wi-Fi reports wifi even without the phone-state
        // permission, which only the cellular branch needs.
        NetworkMonitor instance = NetworkMonitor.getInstance();
        Context context = this.context;
        if (context != null) {
            // Only dereferences the monitor singleton; the monitor is not otherwise used here.
            instance.getClass();
            // Returned when there is no connectivity service or no active, available network.
            String str = "no_net";
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return str;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                // Type 1 is ConnectivityManager.TYPE_WIFI; a Wi-Fi link that is still connecting
                // already counts as wifi.
                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(1);
                if (wifiNetworkInfo != null) {
                    NetworkInfo.State state = wifiNetworkInfo.getState();
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        return "wifi";
                    }
                }
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                    return "unknow";
                }
                // Maps the radio type to a generation. For example, NETWORK_TYPE_HSPAP gives 3g
                // and NETWORK_TYPE_LTE gives 4g, while unlisted types fall to unknow.
                switch (telephonyManager.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2g";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return "3g";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4g";
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "5g";
                    default:
                        return "unknow";
                }
            }
            return str;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }


    /**
     * simOperator
     */
    public final String getSimOperator2() {
        // SIM operator code from TelephonyManager, or 0 when the call throws. A null result fails
        // the Kotlin not-null check with an exception instead of being returned.
        NetworkMonitor instance = NetworkMonitor.getInstance();
        Context context = this.context;
        if (context != null) {
            instance.getClass();
            String networkOperator = "0";
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            try {
                networkOperator = telephonyManager.getSimOperator();
            } catch (Exception unused) {
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkOperator, "getInstance().getSimOperator(context)");
            return networkOperator;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}

/*
 * Builds the per-request parameter map from a DeviceInfo, acting as a CacheSource whose getCache
 * assembles the map afresh on each call. Every call reads the DeviceInfo lazies and methods, so
 * that DeviceInfo must already have its context set. It also reads the stored device id, the app
 * language and the saved login token. The result is a LinkedHashMap, so keys keep the order in
 * which the pairs are listed.
 */
package app.common;

import android.os.Build;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import account.login.LoginManager;
import app.cache.CacheSource;
import app.misc.Md5Utils;
import app.misc.TypeConstants;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

/** 设备参数提供者 */
public final class DeviceParamsProvider implements CacheSource {
    public final DeviceInfo deviceInfo;

    @Override
    public final LinkedHashMap getCache() {
        // One timestamp feeds both the signature and the ts entry, so a receiver can rebuild vc
        // from the other fields.
        long currentTimeMillis = System.currentTimeMillis();
        deviceInfo.getClass();
        String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId()");
        String str = (String) this.deviceInfo.packageName.getValue();
        String currentAppLanguageForAPI = TypeConstants.getCurrentLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentAppLanguageForAPI, "getCurrentAppLanguageForAPI()");
        // The vc signature is the MD5 of the device id, package name, language and millisecond
        // time, concatenated in that order with no separators and followed by a fixed salt string.
        // For a time of 1000, the digits 1000 sit directly between the language and the salt.
        String hash = Md5Utils.md5(uniqueDeviceId + str + currentAppLanguageForAPI + currentTimeMillis + "YOUR_SIGN_SALT");
        // Exactly 27 slots, one per key. Adding a key means growing this array and keeping the
        // indexes contiguous, since an unfilled slot stays null.
        kotlin.Pair[] pairValueArr = new kotlin.Pair[27];
        Integer num = (Integer) this.deviceInfo.screenHeight.getValue();
        pairValueArr[0] = new kotlin.Pair("h", String.valueOf(num.intValue()));
        Integer num2 = (Integer) this.deviceInfo.screenWidth.getValue();
        pairValueArr[1] = new kotlin.Pair("w", String.valueOf(num2.intValue()));
        String str2 = (String) this.deviceInfo.model.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "<get-model>(...)");
        pairValueArr[2] = new kotlin.Pair("model", str2);
        String str3 = (String) this.deviceInfo.vendor.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "<get-vendor>(...)");
        pairValueArr[3] = new kotlin.Pair("vendor", str3);
        String str4 = (String) this.deviceInfo.sdkVersion.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str4, "<get-sdk>(...)");
        pairValueArr[4] = new kotlin.Pair("sdk", str4);
        String str5 = (String) this.deviceInfo.dpi.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str5, "<get-dpi>(...)");
        pairValueArr[5] = new kotlin.Pair("dpi", str5);
        pairValueArr[6] = new kotlin.Pair("pkg", this.deviceInfo.packageName.getValue());
        Integer num3 = (Integer) this.deviceInfo.versionCode.getValue();
        pairValueArr[7] = new kotlin.Pair("v", String.valueOf(num3.intValue()));
        pairValueArr[8] = new kotlin.Pair("vn", this.deviceInfo.versionName.getValue());
        pairValueArr[9] = new kotlin.Pair("vs", this.deviceInfo.sdkString);
        pairValueArr[10] = new kotlin.Pair("lc", this.deviceInfo.channel.getValue());
        this.deviceInfo.getClass();
        // Once the id is cached, repeated calls return the same string, so tk, adid and the signed
        // id agree.
        String uniqueDeviceId2 = DeviceUtils.getUniqueDeviceId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uniqueDeviceId2, "getUniqueDeviceId()");
        pairValueArr[11] = new kotlin.Pair("tk", uniqueDeviceId2);
        this.deviceInfo.getClass();
        String currentAppLanguageForAPI2 = TypeConstants.getCurrentLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentAppLanguageForAPI2, "getCurrentAppLanguageForAPI()");
        pairValueArr[12] = new kotlin.Pair("lang", currentAppLanguageForAPI2);
        pairValueArr[13] = new kotlin.Pair("os", this.deviceInfo.os);
        // op and telecom each call getSimOperator2 separately.
        pairValueArr[14] = new kotlin.Pair("op", this.deviceInfo.getSimOperator2());
        pairValueArr[15] = new kotlin.Pair("locale", this.deviceInfo.getLocale());
        pairValueArr[16] = new kotlin.Pair("ntt", this.deviceInfo.getNetworkType());
        pairValueArr[17] = new kotlin.Pair("ts", String.valueOf(currentTimeMillis));
        pairValueArr[18] = new kotlin.Pair("vc", hash);
        pairValueArr[19] = new kotlin.Pair("telecom", this.deviceInfo.getSimOperator2());
        this.deviceInfo.getClass();
        String uniqueDeviceId3 = DeviceUtils.getUniqueDeviceId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uniqueDeviceId3, "getUniqueDeviceId()");
        pairValueArr[20] = new kotlin.Pair("adid", uniqueDeviceId3);
        this.deviceInfo.getClass();
        String str6 = Build.BRAND;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str6, "BRAND");
        pairValueArr[21] = new kotlin.Pair("brand", str6);
        String str7 = (String) this.deviceInfo.imei.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str7, "<get-imei>(...)");
        pairValueArr[22] = new kotlin.Pair("imei", str7);
        pairValueArr[23] = new kotlin.Pair("imeimd5", this.deviceInfo.imeiMd5.getValue());
        AccountManager.getInstance().getClass();
        LoginManager.INSTANCE.getClass();
        // Login token read from shared preferences under key_token, or an empty string when none
        // is saved.
        String token = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_token", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "getInstance(MWApplication.instance).token");
        pairValueArr[24] = new kotlin.Pair("token", token);
        pairValueArr[25] = new kotlin.Pair("device", this.deviceInfo.device);
        // device is always phone, and ch is the fixed channel name field.
        pairValueArr[26] = new kotlin.Pair("ch", this.deviceInfo.channelName);
        return MapsKt.linkedMapOf(pairValueArr);
    }

    /**
     * The DeviceInfo reference is stored as passed; its context must be set before getCache is
     * called.
     */
    public DeviceParamsProvider(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

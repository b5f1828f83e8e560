package app.common;

import android.os.Build;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import account.login.LoginManager;
import app.cache.CacheSource;
import app.misc.FontLoader;
import app.misc.TypeConstants;

import ho.d0_2;

import java.util.LinkedHashMap;

/** 设备参数提供者 */
public final class DeviceParamsProvider implements CacheSource {
    /**
     * Builds the device and session parameters attached to requests, in insertion order.
     */
    public final DeviceInfo deviceInfo;

    @Override
    public final LinkedHashMap getParams() {
        // The one timestamp is used both in the hash and as "ts"; reading the clock twice would
        // make them disagree.
        long currentTimeMillis = System.currentTimeMillis();
        deviceInfo.getClass();
        String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        so.j_2.e(uniqueDeviceId, "getUniqueDeviceId()");
        String str = (String) this.deviceInfo.packageName.getValue();
        String currentAppLanguageForAPI = TypeConstants.getCurrentLanguage();
        so.j_2.e(currentAppLanguageForAPI, "getCurrentAppLanguageForAPI()");
        // vc hashes the device id, package name, language, timestamp and the salt, joined in this
        // order without separators. Changing the order or any part changes every signature.
        String hash = FontLoader.hash(uniqueDeviceId + str + currentAppLanguageForAPI + currentTimeMillis + "YOUR_SIGN_SALT");
        // Size must equal the number of entries filled below (27). A gap would leave a null slot.
        go.h_2[] pairValueArr = new go.h_2[27];
        Integer num = (Integer) this.deviceInfo.screenHeight.getValue();
        pairValueArr[0] = new go.h_2("h", String.valueOf(num.intValue()));
        Integer num2 = (Integer) this.deviceInfo.screenWidth.getValue();
        pairValueArr[1] = new go.h_2("w", String.valueOf(num2.intValue()));
        String str2 = (String) this.deviceInfo.model.getValue();
        so.j_2.e(str2, "<get-model>(...)");
        pairValueArr[2] = new go.h_2("model", str2);
        String str3 = (String) this.deviceInfo.vendor.getValue();
        so.j_2.e(str3, "<get-vendor>(...)");
        pairValueArr[3] = new go.h_2("vendor", str3);
        String str4 = (String) this.deviceInfo.sdkVersion.getValue();
        so.j_2.e(str4, "<get-sdk>(...)");
        pairValueArr[4] = new go.h_2("sdk", str4);
        String str5 = (String) this.deviceInfo.dpi.getValue();
        so.j_2.e(str5, "<get-dpi>(...)");
        pairValueArr[5] = new go.h_2("dpi", str5);
        pairValueArr[6] = new go.h_2("pkg", this.deviceInfo.packageName.getValue());
        Integer num3 = (Integer) this.deviceInfo.versionCode.getValue();
        pairValueArr[7] = new go.h_2("v", String.valueOf(num3.intValue()));
        pairValueArr[8] = new go.h_2("vn", this.deviceInfo.versionName.getValue());
        pairValueArr[9] = new go.h_2("vs", this.deviceInfo.sdkString);
        pairValueArr[10] = new go.h_2("lc", this.deviceInfo.channel.getValue());
        this.deviceInfo.getClass();
        // Returns the cached id from the first call, so tk, adid and the hash input all hold the
        // same value.
        String uniqueDeviceId2 = DeviceUtils.getUniqueDeviceId();
        so.j_2.e(uniqueDeviceId2, "getUniqueDeviceId()");
        pairValueArr[11] = new go.h_2("tk", uniqueDeviceId2);
        this.deviceInfo.getClass();
        String currentAppLanguageForAPI2 = TypeConstants.getCurrentLanguage();
        so.j_2.e(currentAppLanguageForAPI2, "getCurrentAppLanguageForAPI()");
        pairValueArr[12] = new go.h_2("lang", currentAppLanguageForAPI2);
        pairValueArr[13] = new go.h_2("os", this.deviceInfo.os);
        // op and telecom are both the SIM operator code.
        pairValueArr[14] = new go.h_2("op", this.deviceInfo.getSimOperator2());
        pairValueArr[15] = new go.h_2("locale", this.deviceInfo.getLocale());
        pairValueArr[16] = new go.h_2("ntt", this.deviceInfo.getNetworkType());
        pairValueArr[17] = new go.h_2("ts", String.valueOf(currentTimeMillis));
        pairValueArr[18] = new go.h_2("vc", hash);
        pairValueArr[19] = new go.h_2("telecom", this.deviceInfo.getSimOperator2());
        this.deviceInfo.getClass();
        String uniqueDeviceId3 = DeviceUtils.getUniqueDeviceId();
        so.j_2.e(uniqueDeviceId3, "getUniqueDeviceId()");
        pairValueArr[20] = new go.h_2("adid", uniqueDeviceId3);
        this.deviceInfo.getClass();
        String str6 = Build.BRAND;
        so.j_2.e(str6, "BRAND");
        pairValueArr[21] = new go.h_2("brand", str6);
        String str7 = (String) this.deviceInfo.imei.getValue();
        so.j_2.e(str7, "<get-imei>(...)");
        pairValueArr[22] = new go.h_2("imei", str7);
        pairValueArr[23] = new go.h_2("imeimd5", this.deviceInfo.imeiMd5.getValue());
        AccountManager.getInstance2().getClass();
        LoginManager.INSTANCE.getClass();
        // Falls back to "" when no token is stored, so the key is always present.
        String token = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_token", "");
        so.j_2.e(token, "getInstance(MWApplication.getInstance()).token");
        pairValueArr[24] = new go.h_2("token", token);
        pairValueArr[25] = new go.h_2("device", this.deviceInfo.device);
        pairValueArr[26] = new go.h_2("ch", this.deviceInfo.channelName);
        return d0_2.y(d0_2.u(pairValueArr));
    }

    public DeviceParamsProvider(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

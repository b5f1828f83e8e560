/*
 * Sends a ClientInfoUpdate request through ao_2 as a Notification message. Its map gets an
 * "imei_md5" value and a space id when those are available. run() does nothing when j_2.d_5() is
 * true, or when both i_2.c and az's check come up empty.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.az;
import com.xiaomi.push.bo_2;
import com.xiaomi.push.hh_2;
import com.xiaomi.push.hr;
import com.xiaomi.push.ig_2;
import com.xiaomi.push.service.bd_2;

import java.util.HashMap;

final class ClientInfoUpdater implements Runnable {
    public ClientInfoUpdater() {}

    public void run() {
        if (!com.xiaomi.push.j_2.d_5()
                && (com.xiaomi.push.i_2.c(MiPushClient.sContext) != null || az.a(MiPushClient.sContext).a())) {
            ig_2 request = new ig_2();
            request.b(b_2.a_6(MiPushClient.sContext).a_7());
            request.c(hr.ClientInfoUpdate.a_6);
            request.a(bd_2.a());
            request.a(new HashMap());
            String imeiMd5 = "";
            String imei = com.xiaomi.push.i_2.c(MiPushClient.sContext);
            if (!TextUtils.isEmpty(imei)) {
                imeiMd5 = "" + bo_2.a(imei);
            }
            String meid = com.xiaomi.push.i_2.e(MiPushClient.sContext);
            // The second value is added after a comma only when the first part is non-empty, so a
            // missing first value drops both.
            if (!(TextUtils.isEmpty(imeiMd5) || TextUtils.isEmpty(meid))) {
                imeiMd5 = imeiMd5 + "," + meid;
            }
            if (!TextUtils.isEmpty(imeiMd5)) {
                request.a_7().put("imei_md5", imeiMd5);
            }
            // az receives the map after imei_md5 is set but before space_id is added.
            az.a(MiPushClient.sContext).a(request.a_7());
            int spaceId = com.xiaomi.push.i_2.a();
            // A negative i_2.a() result leaves space_id out of the map.
            if (spaceId >= 0) {
                request.a_7().put("space_id", Integer.toString(spaceId));
            }
            ao_2.a(MiPushClient.sContext).a(request, hh_2.Notification, false, null);
        }
    }
}

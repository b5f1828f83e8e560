/*
 * Supplies device and language values for reports: device is pad or phone, based on a tablet check
 * against the application context, and language is always cn.
 */
package com.belbera.customizechanger.bean;

import android.content.Context;

import com.belbera.customizechanger.app.MWApplication;

import utils.ActivityUtils;

public final class ReportBeanKt {
    public static final String getDevice() {
        Context context = MWApplication.instance;
        return ActivityUtils.isPad(context) ? "pad" : "phone";
    }

    public static final String getLanguage() {
        return "cn";
    }
}

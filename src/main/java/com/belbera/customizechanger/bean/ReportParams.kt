package com.belbera.customizechanger.bean

import android.os.Build
import java.util.Locale

/** The device model sent with a report. */
fun getDevice(): String = Build.MANUFACTURER + " " + Build.MODEL

/** The language sent with a report (e.g. "en"). */
fun getLanguage(): String = Locale.getDefault().language

/*
 * Captures the generic type List<AiCategory> at runtime so Gson can deserialize a JSON array into
 * a typed list.
 */
package com.base.aicreater.sp;

import com.base.telrevo.bean.AiCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CMSReportSharePrefs$getCategoryReportRecord$typeToken$1 extends TypeToken<List<AiCategory>> {
}

/*
 * Runs one of two deferred actions chosen by kind, casting target and argument to the types of
 * that case. Kind 6 builds a show-event map for a category from a ReportData and stores it in the
 * reporter's pendingData. Kind 7 asks the listener's owner to load at a position. Any other kind
 * does nothing.
 */
package com.applovin.exoplayer2.d;

import app.ads.loader.AdScrollListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.ReportData;
import app.telrevo.report.BaseTemplateReporter;

import java.util.LinkedHashMap;

/**
 * Same layout as e0_2: kind picks the case in run, target and argument are cast to that case's types. (The library
 * kinds R8 merged in stand apart in f0_2Library.)
 */
public final class CategoryShowAndAdLoadRunnable implements Runnable {

    /**
     * Selects the branch in run. Only 6 and 7 have one, so any other value makes run a no-op with
     * no error.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CategoryShowAndAdLoadRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // In case 6 flag stays true when showType is null or blank.
        boolean flag = true;
        switch (kind) {
            case 6:
                ReportData reportData = (ReportData) target;
                BaseTemplateReporter cmsReporter = (BaseTemplateReporter) argument;
                // Throws at once on a null target or argument, before any report data is read.
                Intrinsics.checkParameterIsNotNull(reportData, "$reportData");
                Intrinsics.checkParameterIsNotNull(cmsReporter, "this$0");
                AiCategory aiCategory = (AiCategory) reportData.getData();
                String showType = reportData.getBundle().getString("type", "");
                LinkedHashMap map = new LinkedHashMap();
                map.put("categoryId", aiCategory.getId());
                String requestId = aiCategory.getRequestId();
                Intrinsics.checkExpressionValueIsNotNull(requestId, "aiCategory.requestId");
                map.put("requestId", requestId);
                // Only a non-null, non-blank type clears flag. A missing type or one like "  "
                // leaves the type entry out of the map, while the other entries are still added.
                if (showType != null && !StringsKt.isBlank(showType)) {
                    flag = false;
                }
                if (!flag) {
                    Intrinsics.checkExpressionValueIsNotNull(showType, "showType");
                    map.put("type", showType);
                }
                map.put("key", "wallpaper_ai_category_show");
                BaseTemplateReporter.fillCommonParams(map);
                // The key joins request id, category id and event name with dashes, so every show
                // of the same category within one request uses the same key.
                cmsReporter.pendingData.put(aiCategory.getRequestId() + "-" + aiCategory.getId() + "-wallpaper_ai_category_show", map);
                break;
            case 7:
                AdScrollListener adScrollListener = (AdScrollListener) target;
                // Here argument must be an Integer; any other type fails this cast with
                // ClassCastException.
                Integer pos = (Integer) argument;
                adScrollListener.owner.loadAt(pos);
                break;
        }
    }
}

package app.telrevo.report;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The AI-template reporter the app keeps in AdUtils.cachedListener: clicks and shows go into
 * pendingData (see the dispatchers), saveTemplateData writes them out and uploads them.
 */
public final class AiTemplateCmsReporter extends BaseTemplateReporter {

    /**
     * Nothing to prepare: baseDir, the parent of templateDir, is made when first read.
     */
    @Override
    public void ensureStorage() {
    }

    /**
     * A tap on "make" in the face choice dialog; the bundle holds activity_id and serviceType.
     */
    public void reportStartMakeClick(Bundle bundle) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        long activityId = bundle.getLong("activity_id");
        params.put("activityId", activityId);
        params.put("serviceType", bundle.getString("serviceType"));
        params.put("key", "wallpaper_ai_start_make_click");
        BaseTemplateReporter.fillCommonParams(params);
        pendingData.put(activityId + "-wallpaper_ai_start_make_click", params);
    }
}

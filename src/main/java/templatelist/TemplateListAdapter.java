/*
 * Turns the template cells of one category's list into exposure reports. createReportData finds
 * the template at a bound position and keys it by request id and template id. onReport builds a
 * parameter map with the template, category, exposure time and event key, then stores it in the
 * shared template reporter's pending data.
 */
package templatelist;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import ai.multitype.MultiTypeAdapter;
import ads.AdUtils;
import app.exposure.RecyclerExposureHelper;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;

import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.telrevo.bean.ReportData;

/**
 * Exposure tracking of one category's template list: each template that stays on screen is queued
 * in the template reporter as a "wallpaper_ai_activity_show", the way a click is queued as
 * "wallpaper_ai_activity_click".
 */
public final class TemplateListAdapter extends RecyclerExposureHelper<MultiTypeAdapter, AiTemplateEntity> {

    public final AiCategory category;

    public TemplateListAdapter(RecyclerView recyclerView, Fragment fragment, AiCategory category) {
        super(recyclerView, fragment);
        this.category = category;
    }

    /** Null for a position that holds no template (the "more" cell, a header). */
    @Override
    public final ReportData createReportData(RecyclerView.ViewHolder holder, int bindingAdapterPosition) {
        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        // Positions are looked up only in a MultiTypeAdapter, whose items list is read directly by
        // index.
        if (!(adapter instanceof MultiTypeAdapter)) {
            return null;
        }
        List<Object> items = ((MultiTypeAdapter) adapter).items;
        // Guards the index, since the bound position can lie past the end of the items list.
        if (items == null || bindingAdapterPosition >= items.size()) {
            return null;
        }
        Object item = items.get(bindingAdapterPosition);
        if (!(item instanceof AiTemplateEntity)) {
            return null;
        }
        AiTemplateEntity template = (AiTemplateEntity) item;
        ReportData<AiTemplateEntity> data = new ReportData<>();
        // For example, request r1 and template 42 give the report id "r1-42".
        data.setReportId(template.getRequestId() + "-" + template.getId());
        data.setData(template);
        return data;
    }

    @Override
    public final void onReport(ReportData entity) {
        Object item = entity.getData();
        if (!(item instanceof AiTemplateEntity)) {
            return;
        }
        AiTemplateEntity template = (AiTemplateEntity) item;
        // The reporter is created on first use and kept in the static AdUtils.cachedListener, so
        // every list shares one reporter.
        if (AdUtils.cachedListener == null) {
            AdUtils.cachedListener = new AiTemplateCmsReporter();
        }
        AiTemplateCmsReporter reporter = AdUtils.cachedListener;
        LinkedHashMap params = new LinkedHashMap();
        params.put("activityId", template.getId());
        params.put("requestId", template.getRequestId());
        params.put("serviceType", template.getServiceTypeStr());
        // A null category only leaves categoryId out of the map.
        if (category != null) {
            params.put("categoryId", category.getId());
        }
        params.put("duration", entity.getExposureTime());
        params.put("key", "wallpaper_ai_activity_show");
        BaseTemplateReporter.fillCommonParams(params);
        // The pending key adds the event name to the report id, for example
        // "r1-42-wallpaper_ai_activity_show".
        reporter.pendingData.put(template.getRequestId() + "-" + template.getId() + "-wallpaper_ai_activity_show", params);
    }
}

package com.applovin.exoplayer2.b;

import com.base.telrevo.bean.AiTemplateEntity;

import kotlin.jvm.internal.Intrinsics;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;

import java.util.LinkedHashMap;

// Runs the deferred action selected by kind, applied to target and argument.
public final class TemplateDetailReportRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is (target, type, argument), and type is stored as kind. The library
     * kinds are kept apart in j0_2Library; here other kinds do nothing.
     */
    public TemplateDetailReportRunnable(final Object target, final int taskType, final Object argument) {
        this.kind = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 5: {
                BaseTemplateReporter reporter = (AiTemplateCmsReporter) this.target;
                AiTemplateEntity template = (AiTemplateEntity) this.argument;
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                Intrinsics.checkNotNullParameter(template, "$template");
                LinkedHashMap params = new LinkedHashMap();
                params.put("activityId", template.getId());
                String requestId = template.getRequestId();
                Intrinsics.checkNotNullExpressionValue(requestId, "template.requestId");
                params.put("requestId", requestId);
                String serviceTypeStr = template.getServiceTypeStr();
                Intrinsics.checkNotNullExpressionValue(serviceTypeStr, "template.serviceTypeStr");
                params.put("serviceType", serviceTypeStr);
                params.put("key", "wallpaper_ai_activity_detail");
                BaseTemplateReporter.fillCommonParams(params);
                // Like the click key, this key includes the requestId. Repeated detail events for one
                // template id overwrite each other only within the same request.
                reporter.pendingData.put(
                        template.getId() + "-" + requestId + "-wallpaper_ai_activity_detail", params);
            }
            break;
        }
    }
}

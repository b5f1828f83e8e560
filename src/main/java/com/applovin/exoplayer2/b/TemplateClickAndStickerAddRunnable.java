package com.applovin.exoplayer2.b;

import androidx.core.view.ViewCompat;

import com.base.telrevo.bean.AiTemplateEntity;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import app.photoframe.TextDrawable;
import sticker.edit.SoftInputPanel;

import java.util.LinkedHashMap;

// Runs the deferred action selected by kind, applied to target and argument.
public final class TemplateClickAndStickerAddRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is (target, type, argument), and type is stored as kind.
     */
    public TemplateClickAndStickerAddRunnable(final Object target, final int taskType, final Object argument) {
        this.kind = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // target and argument are cast per case. A pair that does not fit the case fails with
        // ClassCastException when run, not when the runnable is created. The library kinds are
        // kept apart in i0_2Library; here any kind but 6 is the text panel's add.
        switch (kind) {

            case 6: {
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
                params.put("key", "wallpaper_ai_activity_click");
                BaseTemplateReporter.fillCommonParams(params);
                // The pending key joins requestId, id and the event name. A later click on the
                // same template under the same request replaces the earlier entry instead of
                // adding another one.
                reporter.pendingData.put(template.getRequestId() + "-" + template.getId() + "-wallpaper_ai_activity_click", params);
            }
            break;
            default: {
                SoftInputPanel softInputPanel = (SoftInputPanel) this.target;
                TextDrawable selectedDrawable = (TextDrawable) this.argument;
                Intrinsics.checkNotNullParameter(softInputPanel, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$sticker");
                StickerView stickerView = softInputPanel.stickerView;
                stickerView.getClass();
                // A view that is not laid out yet gets the sticker through its own message queue,
                // so the add happens later. The editing flag, effect listener and config below are
                // updated right away in both cases.
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addSticker(selectedDrawable, 1);
                } else {
                    stickerView.post(() -> stickerView.addSticker(selectedDrawable, 1));
                }
                softInputPanel.stickerView.setEditing(false);
                softInputPanel.effectListener.onEffectSelected((selectedDrawable.textEffect));
                CustomizeManager.getInstance().setConfig((selectedDrawable.textEffect));
                break;
            }
        }
    }
}

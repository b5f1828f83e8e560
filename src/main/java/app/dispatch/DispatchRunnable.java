/*
 * Runs one of two deferred actions chosen by `kind`, casting `target` and `argument` to what that
 * action needs. Kind 6 stores an AI category click event in a reporter's pending data. Any other
 * kind builds a drawable sticker from a resource id and adds it to a panel's sticker view.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.base.telrevo.bean.AiCategory;
import sticker.DrawableSticker;
import com.sticker.StickerView;
import androidx.core.content.ContextCompat;
import app.telrevo.report.BaseTemplateReporter;

import java.util.LinkedHashMap;

import app.util.IntTriple;

import kotlin.jvm.internal.Intrinsics;

import app.frame2.StickerPanelController;

public final class DispatchRunnable implements Runnable {

    /**
     * Only 6 has its own branch; every other value runs the sticker branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                BaseTemplateReporter aiTemplateCmsReporter = (BaseTemplateReporter) target;
                AiCategory aiCategory = (AiCategory) argument;
                Intrinsics.checkNotNullParameter(aiTemplateCmsReporter, "this$0");
                Intrinsics.checkNotNullParameter(aiCategory, "$aiCategory");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("categoryId", aiCategory.getId());
                linkedHashMap.put("key", "wallpaper_ai_category_click");
                BaseTemplateReporter.fillCommonParams(linkedHashMap);
                // The key is built as requestId-categoryId-event. For example, request r1 and
                // category 5 give "r1-5-wallpaper_ai_category_click", so the same request and
                // category always produce the same key.
                aiTemplateCmsReporter.pendingData.put(aiCategory.getRequestId() + "-" + aiCategory.getId() + "-wallpaper_ai_category_click", linkedHashMap);
                break;
            }
            default: {
                StickerPanelController stickerPanelController = (StickerPanelController) target;
                IntTriple intTriple = (IntTriple) argument;
                Intrinsics.checkNotNullParameter(stickerPanelController, "this$0");
                Intrinsics.checkNotNullParameter(intTriple, "$sticker");
                StickerView stickerView = stickerPanelController.stickerView;
                Activity activity = stickerPanelController.frameActivityView.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mFrameActivityView.context");
                // Only the triple's third value is used, as a drawable resource id.
                int drawableId = intTriple.third;
                // The null check above matters here, because ContextCompat.getDrawable needs a
                // non-null context to resolve the resource.
                Drawable drawable = ContextCompat.getDrawable(activity, drawableId);
                DrawableSticker sticker = new DrawableSticker(drawable);
                // The sticker view adds it at once when laid out, else once it is.
                stickerView.addSticker(sticker, 1);
                break;
            }
        }
    }
}

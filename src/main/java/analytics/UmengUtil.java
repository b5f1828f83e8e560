package analytics;

import android.os.Bundle;

import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;

import app.misc.AiPhotoHolder;

/**
 * Analytics events of the AI template screens, sent through the app's event reporter (Umeng).
 */
public final class UmengUtil {

    private UmengUtil() {
    }

    /** A tap on a template's make button in its detail page: the template and its category. */
    public static void reportTemplateClick(AiCategory category, AiTemplateEntity template) {
        Bundle bundle = new Bundle();
        if (category != null) {
            bundle.putString("category_id", String.valueOf(category.getId()));
            bundle.putString("category_name", category.getName());
        }
        if (template != null) {
            bundle.putString("activity_id", String.valueOf(template.getId()));
            bundle.putString("serviceType", template.getServiceTypeStr());
        }
        AiPhotoHolder.logEvent(bundle, "template_click");
    }
}

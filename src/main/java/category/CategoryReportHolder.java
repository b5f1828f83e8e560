/*
 * Gives the category reports a preferences file of their own, opened once on first use through the
 * lazy instance.
 */
package category;

import android.content.Context;

import app.permission.PreferenceStore;

import com.belbera.customizechanger.app.MWApplication;

/** Preferences of the category reports ("key_category_report_record": what was reported today). */
public final class CategoryReportHolder extends PreferenceStore {

    public static final kotlin.Lazy<CategoryReportHolder> instance = kotlin.LazyKt.lazy(CategoryReportHolder::new);

    public CategoryReportHolder() {
        // MWApplication.instance is read here, so it must already be set before the first access.
        preferences = MWApplication.instance.getSharedPreferences("sp_category_report", Context.MODE_PRIVATE);
    }
}

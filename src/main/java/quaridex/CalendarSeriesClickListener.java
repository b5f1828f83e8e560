/*
 * Handles a tap on a calendar wallpaper series. It opens AutoGalleryActivity with the tapped
 * WallpaperBean as the "data" parcelable, then reports a calendar_series_click event whose source
 * is the series name. The presenter is used only for its context.
 */
package quaridex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.alnetix.WallpaperAdapter;
import app.report.EventReporter;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.auto.AutoGalleryActivity;

public final class CalendarSeriesClickListener implements WallpaperAdapter.WallpaperSelectListener {

    public final CalendarModePresenter presenter;

    public CalendarSeriesClickListener(CalendarModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSelected(WallpaperBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        Context context = presenter.context;
        Intent intent = new Intent(context, AutoGalleryActivity.class);
        intent.putExtras(bundle);
        // Started from the presenter's context with no options bundle, before the analytics event
        // is sent.
        androidx.core.content.ContextCompat.startActivity(context, intent, null);
        // 日历类型壁纸系列点击
        String wpName = bean.getName();
        Bundle clickBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", wpName));
        EventReporter.reportEventBundle(MWApplication.instance, "calendar_series_click", clickBundle);
    }
}

/*
 * Opens AutoGalleryActivity for a tapped series, passing the WallpaperBean as the "data"
 * parcelable extra. It then logs "frame_series_click" with the series name as source. From the
 * presenter it uses only the context.
 */
package quaridex;

import android.content.Intent;
import android.os.Bundle;

import app.report.EventReporter;
import app.alnetix.WallpaperAdapter;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.auto.AutoGalleryActivity;

/**
 * 切换到图集中
 */
public final class SeriesClickListener implements WallpaperAdapter.WallpaperSelectListener {
    public final FrameTabPresenter onSeriesClick;

    public SeriesClickListener(FrameTabPresenter presenter) {
        onSeriesClick = presenter;
    }

    @Override
    public void onSelected(WallpaperBean wallpaper) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", wallpaper);
        // The activity starts from the FrameTabPresenter's context with no launch options.
        androidx.core.content.ContextCompat.startActivity(onSeriesClick.context, new Intent(onSeriesClick.context, AutoGalleryActivity.class).putExtras(bundle), null);
        String name = wallpaper.getName();
        Bundle sourceBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", name));
        EventReporter.reportEventBundle(MWApplication.instance, "frame_series_click", sourceBundle);
    }
}

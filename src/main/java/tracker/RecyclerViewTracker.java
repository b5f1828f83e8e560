/*
 * Reports a list row's exposure, measured by ExposureHelper, as a "list_item_show" event carrying
 * the list's page, the row's position and how long it was shown.
 */
package tracker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.ReportData;
import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;
import exposure.ExposureHelper;

/** Exposure of a list's rows (exposure.ExposureHelper), reported with the page the list belongs to. */
public final class RecyclerViewTracker extends ExposureHelper {
    public final String page;

    public RecyclerViewTracker(RecyclerView recyclerView, Fragment fragment, String page) {
        super(recyclerView, fragment);
        this.page = page;
    }

    @Override
    public void onReport(ReportData entity) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        // The report's data is sent as text under "position".
        bundle.putString("position", String.valueOf(entity.getData()));
        // Duration is the report's exposure time, kept as a long.
        bundle.putLong("duration", entity.getExposureTime());
        EventTracker.onEvent(MWApplication.instance, "list_item_show", bundle);
    }
}

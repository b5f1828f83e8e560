package explorehelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.ReportData;
import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;
import exposure.ExposureHelper;

/** Exposure of the explore list's rows (the banner row and each type's row), reported with the row's place. */
public final class BannerScrollHelper extends ExposureHelper {

    public BannerScrollHelper(RecyclerView recyclerView, Fragment fragment) {
        super(recyclerView, fragment);
    }

    @Override
    public void onReport(ReportData entity) {
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(entity.getData()));
        bundle.putLong("duration", entity.getExposureTime());
        EventTracker.onEvent(MWApplication.instance, "explorepage_row_show", bundle);
    }
}

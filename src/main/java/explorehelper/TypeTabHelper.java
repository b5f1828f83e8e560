/*
 * Reports how long each type tab of the explore tab was shown. The base class asks
 * createReportData for each tab position and times it; onReport sends the type's name and duration
 * as the "explorepage_tab_show" event. types has to hold the types in the same order as the tabs.
 */
package explorehelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.base.telrevo.bean.ReportData;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.DiscoverBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;
import app.exposure.TabExposureHelper;

/** Exposure of the explore tab's type tabs (W's TabExposureHelper): each tab shown is reported with its type's name. */
public final class TypeTabHelper extends TabExposureHelper<String> {
    /**
     * Empty until the page's types are set; positions are looked up in it directly.
     */
    public List<DiscoverBean.TypesBean> types = new ArrayList<>();

    public TypeTabHelper(TabLayout tabLayout, Fragment fragment) {
        super(tabLayout, fragment);
    }

    @Override
    public ReportData<String> createReportData(int position) {
        // A position with no type, e.g. a tab laid out before types is filled, gets no report
        // data.
        if (position < 0 || position >= types.size()) {
            return null;
        }
        ReportData<String> data = new ReportData<>();
        // Keyed by the type's id, so each type's exposure is timed and reported on its own.
        data.setReportId("explore-tab-" + types.get(position).getId());
        data.setData(types.get(position).getName());
        return data;
    }

    @Override
    public void onReport(ReportData<String> entity) {
        Bundle bundle = new Bundle();
        bundle.putString("tab_name", entity.getData());
        bundle.putLong("duration", entity.getExposureTime());
        EventTracker.onEvent(MWApplication.instance, "explorepage_tab_show", bundle);
    }
}

package exposure;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.ReportData;
import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;
import app.exposure.RecyclerExposureHelper;

/**
 * Exposure of the items of an other version's list (W's {@link RecyclerExposureHelper}: each item records how
 * long it was on screen while its page was shown): reported with the list's type (e.g. 2 = creators of a
 * search), the search keyword and the item's place in the list.
 */
public class ExposureHelper extends RecyclerExposureHelper<RecyclerView.Adapter<?>, Integer> {

    public final int type;
    public String keyword;

    public ExposureHelper(RecyclerView recyclerView, Fragment fragment, int type) {
        super(recyclerView, fragment);
        this.type = type;
    }

    public ExposureHelper(RecyclerView recyclerView, Fragment fragment) {
        this(recyclerView, fragment, 0);
    }

    /** Records the items on screen now (after the list's data changed). */
    public void reportExposure(RecyclerView recyclerView) {
        reportVisibleItems(recyclerView);
    }

    public void attach(RecyclerView recyclerView) {
        reportVisibleItems(recyclerView);
    }

    @Override
    public ReportData createReportData(RecyclerView.ViewHolder holder, int bindingAdapterPosition) {
        ReportData<Integer> data = new ReportData<>();
        data.setReportId(type + "-" + keyword + "-" + bindingAdapterPosition + "-" + holder.getItemId());
        data.setData(bindingAdapterPosition);
        return data;
    }

    @Override
    public void onReport(ReportData entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (keyword != null) {
            bundle.putString("keyword", keyword);
        }
        bundle.putString("position", String.valueOf(entity.getData()));
        bundle.putLong("duration", entity.getExposureTime());
        EventTracker.onEvent(MWApplication.instance, "list_item_show", bundle);
    }
}

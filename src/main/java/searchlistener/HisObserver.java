package searchlistener;

import androidx.lifecycle.Observer;

import com.belbera.customizechanger.bean.HisSearchBean;

import java.util.List;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** The saved history fills the history tags (the same list the adapter shows) and shows or hides its group. */
public final class HisObserver implements Observer<List<HisSearchBean>> {

    private final SearchActivityView view;

    public HisObserver(SearchActivityView view) {
        this.view = view;
    }

    @Override
    public void onChanged(List<HisSearchBean> list) {
        view.getHisList().clear();
        if (list != null) {
            view.getHisList().addAll(list);
        }
        if (view.getHistoryAdapter() != null) {
            view.getHistoryAdapter().notifyDataSetChanged();
        }
        view.updateHisGroupVisibility();
    }
}

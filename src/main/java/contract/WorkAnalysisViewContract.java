package contract;

import com.belbera.customizechanger.bean.WorkAnalysisBean;

import java.util.List;

/** The work analysis list, as its presenter shows results in it. */
public interface WorkAnalysisViewContract {
    void enableRefresh();

    void finishRefreshing(boolean success);

    void showToast();

    void showWorks(List<? extends WorkAnalysisBean.DataBean> list);

    void showEmpty(int resId);

    void showNetError();

    void updateSortTabs(String sortType);
}

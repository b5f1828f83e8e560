package contract;

import com.belbera.customizechanger.bean.WorkAnalysisBean;

/** The works data screen's presenter as its view calls it: the work shown, its creator, the records loaded. */
public interface ProfileContract {
    WorkAnalysisBean.DataBean getWorksRecord();

    String getCreatorId();

    /** Loads the work's totals with yesterday's change, and its daily trend from START to END (yyyy-MM-dd). */
    void geraRawUserRecords(String start, String end);

    void destroy();
}

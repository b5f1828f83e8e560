package hc;

import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.bean.IncomePoint;
import com.belbera.customizechanger.bean.IncomeRecordBean;

import java.util.ArrayList;

/** The income screen's answers from its presenter. */
public interface IncomeView {

    void showRecords(ArrayList<IncomeRecordBean> records);

    void showIncome(IncomeBean income);

    /** true: the network error shows in place of the content. */
    void setNetworkState(boolean error);

    void showChart(ArrayList<IncomePoint> points);

    /** null or empty hides the notice. */
    void showNotice(String notice);
}

package hc;

import com.belbera.customizechanger.bean.IncomeRecordBean;

import java.util.ArrayList;

/** The income record list's answers from its presenter. */
public interface IncomeRecordView {

    void showIncomes(ArrayList<IncomeRecordBean> incomes);

    void appendIncomes(ArrayList<IncomeRecordBean> incomes);

    void setNetworkErrorVisible(boolean isError);

    void onLoadMoreFinished();
}

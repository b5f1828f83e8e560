package ue;

import com.belbera.customizechanger.bean.WithdrawRecordBean;

import java.util.ArrayList;

/** The withdrawal record list's answers from its presenter. */
public interface IWithdrawRecordView {

    /** A page request ended. */
    void onRefresh();

    void appendData(ArrayList<WithdrawRecordBean> records);

    void setNetworkVisible(boolean visible);

    void setEmptyVisible(boolean visible);
}

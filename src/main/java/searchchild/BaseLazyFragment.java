package searchchild;

import base.BaseFragment;
import mvp.BaseMvpFragment;

/**
 * A search result tab's host: the word its page searches, and whether the results page's show event is still to
 * be reported (the first answer after a search reports it and clears the flag).
 */
public abstract class BaseLazyFragment<V extends BaseMvpFragment> extends BaseFragment<V> {

    private String keyword = "";
    private boolean reportPending;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean getReportPending() {
        return reportPending;
    }

    public void setReportPending(boolean reportPending) {
        this.reportPending = reportPending;
    }
}

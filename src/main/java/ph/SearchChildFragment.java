package ph;

import mvp.BaseMvpFragment;
import searchchild.BaseLazyFragment;

/**
 * The search result tab's host as the wallpaper page and the result pager name it ({@link BaseLazyFragment}):
 * {@code page} is the word the tab searches, {@code shouldReport} its pending show event.
 */
public abstract class SearchChildFragment<V extends BaseMvpFragment> extends BaseLazyFragment<V> {

    public String getPage() {
        return getKeyword();
    }

    public boolean getShouldReport() {
        return getReportPending();
    }

    public void setShouldReport(boolean shouldReport) {
        setReportPending(shouldReport);
    }
}

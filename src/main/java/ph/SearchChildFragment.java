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

    /** The word this page's list shows, or null before its first search. */
    private String searched;

    /** Searches the page's word again now, or as soon as the page shows (a tab not shown yet waits). */
    public void reload() {
        if (view == null || !isResumed()) {
            searched = null;
            return;
        }
        searched = getKeyword();
        search(searched);
    }

    /** A page shown for the first time, or again after its word changed, searches the word. */
    @Override
    public void onResume() {
        super.onResume();
        if (!getKeyword().equals(searched)) {
            reload();
        }
    }

    /** Asks the page's first results for the word. */
    protected abstract void search(String keyword);
}

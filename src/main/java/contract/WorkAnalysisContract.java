package contract;

/** The work analysis list's presenter, as its view calls it. */
public interface WorkAnalysisContract {
    /** The first page in the current order. */
    void loadData();

    /** The next page. */
    void loadMore();

    /** Lists again in ORDER ("time" or "click"). */
    void sortBy(String order);

    /** Drops the requests still running. */
    void release();
}

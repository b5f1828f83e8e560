package ue;

/** What the withdrawal record list asks of its presenter. */
public interface IWithdrawRecordPresenter {

    /** The first page (again, after a network error). */
    void loadData();

    /** The next page. */
    void loadMore();
}

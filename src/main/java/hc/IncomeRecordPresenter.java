package hc;

/** What the income record list asks of its presenter. */
public interface IncomeRecordPresenter {

    /** The first page, shown in place of what is listed. */
    void loadIncomes();

    /** The next page, added below. */
    void loadMore();
}

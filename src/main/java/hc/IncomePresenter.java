package hc;

/** What the income screen asks of its presenter. */
public interface IncomePresenter {

    /** The balance, the recent days, the chart and the notice. */
    void loadData();

    /** The balance again (after a withdrawal). */
    void reloadIncome();

    /** The chart of the last 7 days (true) or 30 days. */
    void loadChart(boolean sevenDays);
}

package reportcontract;

/** What the report presenter asks of the screen: the typed texts and the wait dialog. */
public interface ReportViewContract {
    String getDescribeText();

    String getContactText();

    void showWaitDialog(String content);

    void hideWaitDialog();
}

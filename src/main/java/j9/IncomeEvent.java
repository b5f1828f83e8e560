package j9;

/** Posted on EventBus when the income changes: 2 a withdrawal was asked for (the balance is read again). */
public final class IncomeEvent {
    public final int type;

    public IncomeEvent(int type) {
        this.type = type;
    }
}

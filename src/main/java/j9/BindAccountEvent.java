package j9;

/** Posted when the receiving account is bound (kind 5, with the account typed) or unbound (kind 6). */
public final class BindAccountEvent extends event.WithdrawEvent {
    public final int kind;
    public final String account;

    public BindAccountEvent(int kind, String account) {
        super(kind, account);
        this.kind = kind;
        this.account = account;
    }

    /** The Kotlin default form: bit 2 of MASK leaves the account out (null). */
    public BindAccountEvent(int kind, String account, int mask) {
        this(kind, (mask & 2) != 0 ? null : account);
    }
}

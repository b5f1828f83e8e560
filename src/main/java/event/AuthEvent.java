package event;

/** Posted when the real name is verified (kind 3). */
public final class AuthEvent extends WithdrawEvent {
    public final int kind;
    public final String data;

    public AuthEvent(int kind, String data) {
        super(kind, data);
        this.kind = kind;
        this.data = data;
    }

    /** The Kotlin default form: bit 2 of MASK leaves the data out (null). */
    public AuthEvent(int kind, String data, int mask) {
        this(kind, (mask & 2) != 0 ? null : data);
    }
}

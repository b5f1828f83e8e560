package event;

/**
 * Posted on EventBus when the withdrawal state changes: 2 a withdrawal asked for, 3 real name verified, 4 contract
 * signed, 5 an account bound (data: the account), 6 the account unbound. The screens that post one kind post it
 * under their own name (j9.BindAccountEvent, AuthEvent, SignEvent), each one of these.
 */
public class WithdrawEvent {
    public final int type;
    public final String data;

    public WithdrawEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }
}

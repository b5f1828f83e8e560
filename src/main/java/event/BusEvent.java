package event;

/**
 * An EventBus message of the other version's screens: what happened ({@code code}, read as {@code type} and
 * {@code tag} too) and what it carries.
 */
public final class BusEvent {

    public final int code, type, tag;
    public final Object data;

    public BusEvent(int code) {
        this(code, null);
    }

    public BusEvent(int code, Object data) {
        this.code = this.type = this.tag = code;
        this.data = data;
    }

    /** Kotlin's default-argument form: bit 2 of the mask leaves {@code data} at its default, null. */
    public BusEvent(int code, Object data, int mask) {
        this(code, (mask & 2) != 0 ? null : data);
    }
}

package t;

/** The lock that resource look-ups of the other version's colour and drawable helpers share. */
public final class ColorHolder {
    public static final Object lock = new Object();
}

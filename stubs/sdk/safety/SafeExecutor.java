package safety;

/* Stand-in for the Facebook SDK's crash shield: it is off, so nothing is marked as crashing and no caller is skipped. */
public final class SafeExecutor {
    private SafeExecutor() {
    }

    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handleThrowable(Throwable throwable, Object owner) {
    }
}

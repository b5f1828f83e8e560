package app.core;

public final class AppConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Touches v0_2 so that its static initializer runs.
        int ignored = v0_2.j0;
    }
}

package constants;

/** The app's log tag (the other version's screens log under it). */
public final class AppConstants {
    public static final String TAG = "CustomizeChanger";

    private AppConstants() {
    }
}

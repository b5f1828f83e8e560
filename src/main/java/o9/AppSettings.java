package o9;

/** The app's run settings that the other version's message screens read: appMode 1 is a screen opened inside the running app (back just closes it); 0, opened on its own (back goes to the main screen). */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    public int appMode;

    public static AppSettings getInstance() {
        return INSTANCE;
    }
}

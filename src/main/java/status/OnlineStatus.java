package status;

/** Whether the user is marked online (1) for pushes opened while the app runs; 0 until something sets it. */
public final class OnlineStatus {

    private static final OnlineStatus instance = new OnlineStatus();

    public int status;

    public static OnlineStatus getInstance() {
        return instance;
    }
}

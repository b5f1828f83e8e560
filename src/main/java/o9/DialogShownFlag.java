package o9;

/** Whether the notification dialog of the other version is on screen (set when shown, cleared when dismissed). */
public final class DialogShownFlag {
    public static boolean shown;

    private DialogShownFlag() {
    }
}

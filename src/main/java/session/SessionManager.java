package session;

import core.ReportManager;

/** The VIP page's session: what a signed-out user's page had recorded (its report data) is dropped. */
public final class SessionManager {
    public static void clear() {
        ReportManager.Holder.INSTANCE.release();
    }

    private SessionManager() {
    }
}

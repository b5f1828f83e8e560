/*
 * Holds a session config, an activity and settings given at construction. It answers the base
 * class getters with the config and the settings exactly as passed in.
 */
package app.core;

public final class SessionHolder extends SessionHolderBase {
    public final SessionConfig session;
    public final androidx.appcompat.app.w_2 activity;
    public final SessionSettings settings;

    public SessionHolder(SessionConfig session, androidx.appcompat.app.w_2 activity, SessionSettings settings) {
        this.session = session;
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final SessionInfo getSession() {
        return session;
    }

    @Override
    public final SessionSettings getSettings() {
        return settings;
    }
}

/*
 * Receives the SessionDetails of a session when it changes.
 */
package session;

public interface SessionListener {
    void onSessionChanged(SessionDetails sessionDetails);
}

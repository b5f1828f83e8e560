/*
 * Contract for a component that is told when a session begins, with its details, or ends, and that
 * reports whether it is enabled. SessionDetails carries the session id and compares, hashes and
 * prints by that id alone.
 */
package app.session;

import androidx.fragment.app.s0_2;

import app.reflect2.Preconditions;

public interface SessionController {
  void beginSession(SessionController.SessionDetails details);

  boolean isEnabled();

  void endSession();

  /**
   * Kinds of session subscriber; the constants carry no data.
   */
  public static enum SessionSubscriberType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
  }

  public static final class SessionDetails {
    public final String sessionId;

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("SessionDetails(sessionId=");
      return s0_2.c(builder, this.sessionId, ')');
    }

    public SessionDetails(String sessionId) {
      this.sessionId = sessionId;
    }

    /**
     * Equality looks only at sessionId, which keeps it consistent with hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SessionDetails)) {
        return false;
      } else {
        SessionDetails details = (SessionDetails)other;
        if (!Preconditions.areEqual(this.sessionId, details.sessionId)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      // Hashes the id directly, so sessionId must not be null when details are hashed.
      return this.sessionId.hashCode();
    }
  }
}

/*
 * Immutable record of a session: its id, the first session's id, an index and a start timestamp.
 * equals compares all four fields and hashCode combines them with factor 31, so equal records hash
 * alike.
 */
package session;

public final class SessionDetails {
    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    @Override
    public final int hashCode() {
        // The long timestamp is folded to an int by XORing its high and low halves, as
        // Long.hashCode does; 0x100000002 folds to 1 ^ 2 = 3.
        return ((this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31 + this.sessionIndex) * 31 + (int) (this.sessionStartTimestampUs ^ (this.sessionStartTimestampUs >>> 32));
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails) o;
        if (!so.j_2.a(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!so.j_2.a(this.firstSessionId, other.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != other.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == other.sessionStartTimestampUs;
    }

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        so.j_2.f(sessionId, "sessionId");
        so.j_2.f(firstSessionId, "firstSessionId");
        // hashCode calls hashCode on both ids, so they must be non-null.
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}

/*
 * Value object pairing session data with application info under an event type. equals and hashCode
 * cover the event type and both fields; hashCode calls hashCode on both, so neither may be null.
 */
package session;

public final class SessionEvent {
    /**
     * Set inline and absent from the constructor, so every event carries SESSION_START and the
     * equals check on it never tells two events apart.
     */
    public final ReportHolder eventType = ReportHolder.SESSION_START;

    public final AppAnalytics sessionData;

    public final AppInfo applicationInfo;

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) o;
        if (this.eventType != other.eventType) {
            return false;
        }
        if (!so.j_2.a(this.sessionData, other.sessionData)) {
            return false;
        }
        return so.j_2.a(this.applicationInfo, other.applicationInfo);
    }

    @Override
    public final int hashCode() {
        return (this.eventType.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
    }

    public SessionEvent(AppAnalytics sessionData, AppInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}

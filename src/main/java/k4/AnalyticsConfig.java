package k4;

/** The set-up of the other version's event analytics: the app key it reports under. */
public final class AnalyticsConfig {
    public String appKey;
}

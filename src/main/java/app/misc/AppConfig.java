package app.misc;

/**
 * App-wide switches and the reporters MWApplication publishes once initialised.
 */
public final class AppConfig {

    /** Logs each reported event and its attributes. */
    public static boolean DEBUG_LOG = false;

    public static telrevo.TelreVoReporter instance;
    public static com.applovin.exoplayer2.b0_2 tracker;
}

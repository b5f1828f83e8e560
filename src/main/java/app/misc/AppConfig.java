package app.misc;

/**
 * App-wide switches and the reporters MWApplication publishes once initialised.
 */
public final class AppConfig {

    /** Logs each reported event and its attributes. */
    public static boolean DEBUG_LOG = false;

    public static telrevo.TelreVoReporter instance;
    public static com.applovin.exoplayer2.b0_2 tracker;

    /** A category page came into view: its id, the first-level tab's name and its own name. */
    public static void reportCategoryShow(long categoryId, String primaryTab, String category) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("primary_tab", primaryTab);
        bundle.putString("secondary_tab", category);
        bundle.putString("secondary_tab_id", String.valueOf(categoryId));
        AiPhotoHolder.logEvent(bundle, "category_show");
    }
}

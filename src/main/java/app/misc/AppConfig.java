package app.misc;

/**
 * App-wide switches and the reporters MWApplication publishes once initialised.
 */
public final class AppConfig {

    /** Logs each reported event and its attributes. */
    public static boolean DEBUG_LOG = false;

    /** The install channel; unset, reports name the Play channel "gp" (as MWApplication gives Umeng). */
    public static ChannelInfo channelInfo;

    public static final class ChannelInfo {
        public String channel;
    }

    /** The user's region for analytics; unset, events name the Play area "gp". */
    public static ReportInfo reportInfo;

    public static final class ReportInfo {
        public String area;
    }

    /** The AI template last opened, with its category (set when a template's detail page opens). */
    public static com.base.telrevo.bean.AiCategory recentCategory;
    public static com.base.telrevo.bean.AiTemplateEntity recentTemplate;

    public static void saveRecentTemplate(com.base.telrevo.bean.AiCategory category, com.base.telrevo.bean.AiTemplateEntity template) {
        recentCategory = category;
        recentTemplate = template;
    }

    /** The single-face template page's make click (TemplateMakeAndCartoonReloadClickListener kind 5) records the template it makes from. */
    public static void recordTemplateUse(com.base.telrevo.bean.AiCategory category, com.base.telrevo.bean.AiTemplateEntity template) {
        saveRecentTemplate(category, template);
    }

    public static telrevo.TelreVoReporter instance;
    public static com.applovin.exoplayer2.TrackerAndResultMapper tracker;

    /** A category page came into view: its id, the first-level tab's name and its own name. */
    public static void reportCategoryShow(long categoryId, String primaryTab, String category) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("primary_tab", primaryTab);
        bundle.putString("secondary_tab", category);
        bundle.putString("secondary_tab_id", String.valueOf(categoryId));
        AiPhotoHolder.logEvent(bundle, "category_show");
    }
}

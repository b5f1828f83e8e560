package config;

/** Keys of what {@link ConfigManager} holds and tells its listeners about. */
public final class ConfigKeys {
    /** The covers picked for the cover being made. */
    public static final String COVER_KEY = "cover_selected";

    private ConfigKeys() {
    }
}

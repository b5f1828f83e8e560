package config;

/** The preferences file the news pages keep their marks in. */
public final class PrefKeys {
    public static final String store = "news_prefs";
}

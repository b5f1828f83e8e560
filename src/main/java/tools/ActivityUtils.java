package tools;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;

/** The search screen's report of a search: the word and where it came from (typed, hint, history, hot word). */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void reportSearch(String word, String source) {
        Bundle b = new Bundle();
        b.putString("word", word);
        b.putString("source", source);
        EventTracker.logEvent(MWApplication.instance, "search_word", b);
    }
}

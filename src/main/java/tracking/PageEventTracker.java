package tracking;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;

/** Records that the user left a page without using it (skip), with the page's name. */
public final class PageEventTracker {

    private PageEventTracker() {
    }

    public static void record(String page) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        EventTracker.logEvent(MWApplication.appContext, "page_skip", bundle);
    }
}

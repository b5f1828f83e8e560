package listener;

import android.content.DialogInterface;

import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;

/** The follow prompt's closing (one shared instance), reported as its showing is. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();

    private DismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventTracker.logEvent(MWApplication.instance, "detailPage_fellow_window_close", null);
    }
}

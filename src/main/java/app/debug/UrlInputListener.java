package app.debug;

import android.app.Activity;

import dialogs.InputDialog;

/**
 * The debug screen's web-address dialog: the address typed goes to a web page opened from
 * activity (app.ui.widget.ViewClickListener does it).
 */
public final class UrlInputListener implements InputDialog.InputListener {
    public final Activity activity;

    public UrlInputListener(Activity activity) {
        this.activity = activity;
    }
}

package app.debug;

import android.app.Activity;

/**
 * The debug screen's login test: the screen a login is started from.
 */
public final class LoginListener {
    public final Activity activity;

    public LoginListener(Activity activity) {
        this.activity = activity;
    }
}

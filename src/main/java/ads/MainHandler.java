/*
 * Handler that dispatches messages on the Looper passed to its constructor.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}

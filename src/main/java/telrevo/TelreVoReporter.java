package telrevo;

import android.content.Context;

/** The AI module's reporter, built once by MWApplication with the application context. */
public final class TelreVoReporter {

    public final Context context;

    public TelreVoReporter(Context context) {
        this.context = context;
    }
}

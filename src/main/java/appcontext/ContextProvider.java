package appcontext;

import android.content.Context;

/** Holds the application context that MWApplication sets at start. */
public final class ContextProvider {

    public static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    private ContextProvider() {}
}

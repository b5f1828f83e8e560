package adloader;

import app.misc.AdCallback;

/**
 * One ad slot behind a MAX ad object: the subclass loads, shows and destroys it and reports its
 * events to the AdCallback. adView is the view a native ad is loaded into, set by the owner before
 * load().
 */
public abstract class AdLoaderBase {
    public Object callback;
    public Object state;
    public Object adView;

    public AdLoaderBase(AdCallback callback) {
        this.callback = callback;
    }

    public abstract boolean isReady();

    public abstract void show();

    public abstract void destroy();

    public abstract void load();
}

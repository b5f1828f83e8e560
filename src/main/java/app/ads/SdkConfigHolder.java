package app.ads;

import com.applovin.sdk.AppLovinSdkConfiguration;

/** Holds the ad SDK's configuration once its initialisation (started by MWApplication) calls back. */
public final class SdkConfigHolder {

    public static SdkConfigHolder instance;

    /** Null until the SDK has called back. */
    public AppLovinSdkConfiguration configuration;

    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        this.configuration = configuration;
    }
}

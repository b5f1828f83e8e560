/*
 * Exposes one boolean flag, measurement.client.ad_id_consent_fix, defined through FlagBuilder
 * against the measurement package URI with a default of true. isEnabled unboxes the flag's current
 * value, and onReset does nothing.
 */
package ads;

public final class AdIdConsentFlag implements AdIdConsentFlagReader {
    public static final FlagValue adIdConsentFlag = new FlagBuilder(null, FlagUris.uriFor("com.google.android.gms.measurement"), "", "", true, false, true, false, null)
            .defineFlag("measurement.client.ad_id_consent_fix", true);

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) adIdConsentFlag.get()).booleanValue();
    }
}

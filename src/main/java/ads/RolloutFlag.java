/*
 * Exposes one boolean flag, measurement.client.firebase_feature_rollout.v1.enable, defined through
 * FlagBuilder against the measurement package URI with a default of true. isEnabled unboxes the
 * flag's current value, and onReset does nothing.
 */
package ads;

public final class RolloutFlag implements RolloutFlagReader {
    public static final FlagValue rolloutFlag = new FlagBuilder(null, FlagUris.uriFor("com.google.android.gms.measurement"), "", "", true, false, true, false, null)
            .defineFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) rolloutFlag.get()).booleanValue();
    }
}

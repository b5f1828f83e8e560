/*
 * Reports whether click identifier control is on by reading a boolean flag that defaults to false.
 */
package ads;

public final class ClickIdentifierFlag implements ClickIdentifierSource {
    public static final Flag CLICK_ID_CONTROL = new FlagBuilder(
        null,
        FlagUris.forPackage("com.google.android.gms.measurement"),
        "",
        "",
        true,
        false,
        true,
        false,
        null
    ).createBoolean("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        // The flag value is unboxed here, so a null value would throw.
        return (Boolean) CLICK_ID_CONTROL.get();
    }
}

package app.sdk;

/** The AI template SDK's mode, read by the main screen before it starts the template reporter (0 = default). */
public final class SdkConfig {

    public static int mode;

    private SdkConfig() {}
}

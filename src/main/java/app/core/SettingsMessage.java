/*
 * Holds a w22 config and an int version, registered with h72 through one default instance.
 * parseFrom and newBuilder both start from that instance, the static setters write fields on a
 * given message in place, and t answers numbered requests from h72.
 */
package app.core;

public final class SettingsMessage extends h72 implements o82 {
    private final static SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private w22 config;
    private int version;

    static {
        // Must be assigned before h72.n runs on the next line, or the registration would receive
        // null.
        DEFAULT_INSTANCE = new SettingsMessage();
        h72.n(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(final h72 message, final int methodId) {
        // After subtracting one: 0 returns byte 1, 2 a y82 over three entries, 3 a new message, 4
        // a t22 builder, 5 the default; index 1 and any other value return null.
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                    return new t22(0);
                }
                return new SettingsMessage();
            }
            Object[] objects = {"", "", ""};
            return new y82(SettingsMessage.DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static SettingsMessage parseFrom(final h62 h62, final u62 u62) throws t72 {
        return (SettingsMessage) h72.j(SettingsMessage.DEFAULT_INSTANCE, h62, u62);
    }

    public static void setConfig(final SettingsMessage settingsMessage, final w22 config) {
        settingsMessage.config = config;
        // Bit 0x1 records that config was assigned; version has no bit of its own.
        settingsMessage.bitField |= 0x1;
    }

    public static void setVersion(final SettingsMessage settingsMessage, final int version) {
        settingsMessage.version = version;
    }

    public static t22 newBuilder() {
        return (t22) SettingsMessage.DEFAULT_INSTANCE.f();
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static SettingsMessage defaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public final w22 getConfig() {
        final w22 config;
        // Falls back to w22.z() when config was never set.
        if ((config = this.config) == null) {
            return w22.z();
        }
        return config;
    }

    public final int getVersion() {
        return this.version;
    }
}

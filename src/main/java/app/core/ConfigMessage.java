/*
 * Holds a w32 config plus int version and flags fields, registered with h72 through one shared
 * default instance. parseFrom and newBuilder both start from that instance, the static setters
 * write fields on a given message in place, and t answers h72's numbered requests for metadata,
 * new messages, builders and the default.
 */
package app.core;

public final class ConfigMessage extends h72 implements o82 {
    /**
     * Created by the field initializer, which runs before the static block below, so the
     * registration never receives null.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField;
    private w32 config;
    private int flags;
    private int version;

    static {
        h72.n(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object t(final h72 message, final int methodId) {
        // methodId is shifted to a zero-based index: 0 returns byte 1, 2 a y82 over four entries,
        // 3 a fresh message, 4 a t32 builder, 5 the default instance; index 1 and every other
        // value return null.
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ConfigMessage.DEFAULT_INSTANCE;
                    }
                    return new t32(0);
                }
                return new ConfigMessage();
            }
            Object[] objects = {"", "", "", ""};
            return new y82(ConfigMessage.DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(final h62 h62, final u62 u62) throws t72 {
        return (ConfigMessage) h72.j(ConfigMessage.DEFAULT_INSTANCE, h62, u62);
    }

    public static void setConfig(final ConfigMessage configMessage, final w32 config) {
        configMessage.config = config;
        // Bit 0x1 records that config was assigned; setVersion leaves bitField untouched.
        configMessage.bitField |= 0x1;
    }

    public static void setVersion(final ConfigMessage configMessage, final int version) {
        configMessage.version = version;
    }

    public static t32 newBuilder() {
        return (t32) ConfigMessage.DEFAULT_INSTANCE.f();
    }

    public static ConfigMessage defaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public final w32 getConfig() {
        final w32 config;
        // An unset config yields w32.A() instead of null.
        if ((config = this.config) == null) {
            return w32.A();
        }
        return config;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getFlags() {
        return this.flags;
    }
}

package app.common;

/**
 * Channel tag sent as "lc". Keep it equal to DeviceInfo.channelName, which is sent as "ch".
 */
public final class ChannelSupplier extends so.k_2 implements ro.a_2 {

    public static final ChannelSupplier INSTANCE = new ChannelSupplier();

    public ChannelSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "gp";
    }
}

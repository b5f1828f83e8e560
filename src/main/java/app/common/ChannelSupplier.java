/*
 * Kotlin no-argument lambda returning the fixed channel code gp, which DeviceInfo.channel caches
 * lazily.
 */
package app.common;

public final class ChannelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ChannelSupplier INSTANCE = new ChannelSupplier();

    public ChannelSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "gp";
    }
}

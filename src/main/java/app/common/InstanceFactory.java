/*
 * Kotlin lambda that builds a new DeviceInfo on each invocation; it initializes the lazy
 * DeviceInfo.instance.
 */
package app.common;

/** 单例实现 */
public final class InstanceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final DeviceInfo invoke() {
        return new DeviceInfo();
    }
}

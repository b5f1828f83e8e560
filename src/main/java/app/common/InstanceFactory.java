package app.common;

/** 单例实现 */
public final class InstanceFactory extends so.k_2 implements ro.a_2 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final DeviceInfo invoke() {
        return new DeviceInfo();
    }
}

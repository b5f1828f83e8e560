package components;

/**
 * A factory of a value made up front: every lookup gets that same instance.
 */
public final class ConstantFactory implements InstanceFactory {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(DependencyContainer container) {
        return value;
    }
}

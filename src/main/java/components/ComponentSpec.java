package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One component of the library registry: the type it provides, its kind (1 = a set member, as the
 * library versions are), the types it depends on and the factory of its instance.
 */
public final class ComponentSpec<T> {
    public final Class<T> type;
    public final int kind;
    public final List<Dependency> dependencies;
    public final InstanceFactory factory;

    public ComponentSpec(Class<T> type, int kind, List<Dependency> dependencies, InstanceFactory factory) {
        this.type = type;
        this.kind = kind;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        public final Class<T> type;
        public int kind = 0;
        public InstanceFactory factory;
        public final ArrayList<Dependency> dependencies = new ArrayList<>();

        public Builder(Class<T> type) {
            this.type = type;
        }

        public final Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public final ComponentSpec<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec<>(type, kind, dependencies, factory);
        }
    }
}

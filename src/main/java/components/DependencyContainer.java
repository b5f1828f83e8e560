package components;

/**
 * Where a factory looks up the instances a component depends on, by type.
 */
public interface DependencyContainer {
    <T> T get(Class<T> type);
}

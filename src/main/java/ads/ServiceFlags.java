package ads;

/**
 * The measurement service's flags, as ServiceLocatorB hands them out.
 */
public interface ServiceFlags extends ConfigFetcher {
}

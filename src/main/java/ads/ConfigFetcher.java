package ads;

/**
 * Fetches one configuration value of the measurement service.
 */
public interface ConfigFetcher {
    Object fetch();
}

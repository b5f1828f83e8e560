package cytelin;

import app.network2.BaseApiClient;

/**
 * The API client of the AI photo services; MWApplication registers it at start.
 */
public final class ApiClientHolder {
    public static BaseApiClient client;
}

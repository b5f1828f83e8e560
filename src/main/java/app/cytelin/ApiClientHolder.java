package app.cytelin;

import app.network2.BaseApiClient;

/** The API client of the AI features; MWApplication sets it once initialised. */
public final class ApiClientHolder {

    public static BaseApiClient client;

    private ApiClientHolder() {}
}

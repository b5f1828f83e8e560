package app.network;

import app.api.WallpaperService2;

public final class ApiServiceProvider {

	public static WallpaperService2 getApiService() {
		// Each call asks the shared singleton client to create the service.
		return ApiClientConfig.getInstance().createService(WallpaperService2.class);
	}
}

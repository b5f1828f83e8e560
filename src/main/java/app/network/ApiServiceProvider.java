/*
 * Creates a WallpaperApiService from the shared ApiClientConfig singleton on each call.
 */
package app.network;

import app.api.WallpaperApiService;

public final class ApiServiceProvider {

	public static WallpaperApiService getApiService() {
		return ApiClientConfig.getInstance().createService(WallpaperApiService.class);
	}
}

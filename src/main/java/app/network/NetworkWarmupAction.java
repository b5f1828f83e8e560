/*
 * Serves as the warmup interceptor's initializer; each invocation calls AccountManager.isLoggedIn
 * and returns null.
 */
package app.network;

import app.common.AccountManager;

import kotlin.jvm.functions.Function0;

public final class NetworkWarmupAction implements Function0 {
	public final ApiClientConfig config;

	public NetworkWarmupAction(ApiClientConfig config) {
		this.config = config;
	}

	@Override
	public final Object invoke() {
		this.config.getClass();
		AccountManager.isLoggedIn();
		return null;
	}
}

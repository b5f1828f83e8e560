package app.network;

import account.login.LoginManager;

import ro.a_2;

public final class NetworkWarmupAction implements a_2 {
	public final ApiClientConfig config;

	public NetworkWarmupAction(ApiClientConfig config) {
		this.config = config;
	}

	@Override
	public final Object invoke() {
		// getClass() throws if config is null, before the login check runs.
		this.config.getClass();
		LoginManager.checkLogin();
		return null;
	}
}

/*
 * Configures the app's singleton OkHttp-based API client: every request gets fixed query
 * parameters for client, language, version, a persisted device token, device ID and channel,
 * followed by a warmup interceptor. The device token is resolved once per process into
 * UdidStore.udid from app preferences first, then from a copy in system settings, else it is newly
 * created, and the copies that are missing or invalid are rewritten. All token work runs under the
 * UdidStore class lock.
 */
package app.network;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import app.common.DeviceUtils;
import app.misc.TypeConstants;
import app.network2.BaseApiClient;
import app.network2.ParamInterceptor;

import com.belbera.customizechanger.app.MWApplication;

import device.UdidStore;

import interceptor.WarmupInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiClientConfig extends BaseApiClient {

	public static volatile ApiClientConfig instance;

	public ApiClientConfig() {
		super(serverUrl("http://api.example"));
	}

	/**
	 * The one setting for the app's server hosts: the system property "app.server" (scheme, host and port, e.g.
	 * http://127.0.0.1:8080) stands for every *.example host the code names (API, CDN and image hosts, H5 pages).
	 * Unset, the URL stays as written.
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("app.server");
		if (server == null || server.isEmpty()) {
			return url;
		}
		HttpUrl to = HttpUrl.get(server);
		return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
	}

	/**
	 * Double-checked locking on a volatile field creates a single instance on first use.
	 */
	public static ApiClientConfig getInstance() {
		if (instance == null) {
			synchronized (ApiClientConfig.class) {
				if (instance == null)
					instance = new ApiClientConfig();
			}
		}
		return instance;
	}

	@Override
	public final void configureClient(OkHttpClient.Builder builder) {
		ParamInterceptor interceptor = new ParamInterceptor();
		interceptor.queryParams.put("client", "android");
		interceptor.queryParams.put("lang", TypeConstants.getLanguage());
		interceptor.queryParams.put("version", "2.0.6");
		Context context = MWApplication.instance;
		String udid;
		synchronized (UdidStore.class) {
			// Resolution runs only while no valid token is cached, so later clients reuse the
			// stored value.
			if (TextUtils.isEmpty(UdidStore.udid) || UdidStore.isInvalid(UdidStore.udid)) {
				String saved = context.getSharedPreferences("utils", Context.MODE_PRIVATE).getString("tm", "");
				String fromSettings = null;
				try {
					// A read failure leaves the settings copy null and is ignored.
					fromSettings = Settings.System.getString(context.getContentResolver(),
							"android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC760}");
				} catch (Exception e) {
					// the system settings copy is optional
				}
				boolean savedInvalid = UdidStore.isInvalid(saved);
				boolean writePrefs = true;
				boolean writeSettings;
				// Cases: a valid preference copy wins and only the settings copy may be rewritten;
				// otherwise a valid, non-empty settings copy is used and written to preferences;
				// otherwise a new token is created and written to both.
				if (savedInvalid) {
					if (TextUtils.isEmpty(fromSettings)) {
						UdidStore.udid = UdidStore.create(context);
						writeSettings = true;
					} else if (!UdidStore.isInvalid(fromSettings)) {
						UdidStore.udid = fromSettings;
						writeSettings = false;
					} else {
						UdidStore.udid = UdidStore.create(context);
						writeSettings = true;
					}
				} else {
					UdidStore.udid = saved;
					writeSettings = UdidStore.isInvalid(fromSettings);
					writePrefs = false;
				}
				if (writePrefs) {
					synchronized (UdidStore.class) {
						String current = UdidStore.udid;
						SharedPreferences.Editor editor = context.getSharedPreferences("utils", Context.MODE_PRIVATE).edit();
						editor.putString("tm", current);
						// commit writes synchronously, so the token is stored before
						// configureClient continues.
						editor.commit();
					}
				}
				if (writeSettings) {
					synchronized (UdidStore.class) {
						String current = UdidStore.udid;
						ContentResolver contentResolver = context.getContentResolver();
						try {
							// A failed write, for example without permission to change system
							// settings, is ignored and the token still comes from memory.
							Settings.System.putString(contentResolver, "android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC760}",
									current);
						} catch (Exception e) {
							// writing system settings may be denied
						}
					}
				}
			}
			udid = UdidStore.udid;
		}
		interceptor.queryParams.put("tk", udid);
		String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
		interceptor.queryParams.put("deviceId", uniqueDeviceId);
		interceptor.queryParams.put("channel", "gp");
		builder.addInterceptor(interceptor);
		// Added after the parameter interceptor, so OkHttp runs it second.
		WarmupInterceptor warmupInterceptor = new WarmupInterceptor();
		warmupInterceptor.initializer = new NetworkWarmupAction(this);
		builder.addInterceptor(warmupInterceptor);
	}

	@Override
	public final boolean useDebugInterceptor() {
		return false;
	}
}

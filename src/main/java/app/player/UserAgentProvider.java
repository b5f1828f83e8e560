/*
 * Builds a user-agent string once per instance from the application name, the installed version
 * name and the Android release, and keeps the application context rather than the context it was
 * given.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.applovin.impl.click.e_2;

import va.r_2;

import xa.d0_2;

public final class UserAgentProvider {
    public static volatile UserAgentProvider instance;
    public r_2.a_2 dataSourceFactory;
    public final Context appContext;
    public final String userAgent;

    public UserAgentProvider(Context context) {
        appContext = context.getApplicationContext();
        String name = appContext.getApplicationInfo().name;
        int sdkInt = d0_2.a;
        String versionName = "?";
        try {
            String packageName = appContext.getPackageName();
            // If the package cannot be found, the version keeps its placeholder and construction
            // still succeeds.
            versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        String release = Build.VERSION.RELEASE;
        // The parts joined are the name, a slash, the version, the Linux and Android release text,
        // and a player library token.
        userAgent = androidx.fragment.app.a_2.c(e_2.a(androidx.activity.result.c_2.b(release,
                androidx.activity.result.c_2.b(versionName, androidx.activity.result.c_2.b(name, 38))), name, "/",
                versionName, " (Linux;Android "), release, ") ", "ExoPlayerLib/2.15.1");
    }
}

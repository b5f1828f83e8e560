/*
 * Wraps the context's PackageManager for lookups by package name, and decides whether the app
 * calling in through Binder is an instant app. The lookup methods take flags first and the name
 * second, the reverse of the platform argument order, and they let NameNotFoundException
 * propagate.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import platform.SdkCheck;

public final class PackageQuery {

    public final Context context;

    public PackageQuery(Context context2) {
        this.context = context2;
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        // Flags 0 request the basic ApplicationInfo, which is enough to resolve the label.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public final boolean isCallerInstantApp() {
        // A call from inside this process is checked against this app's own context instead of
        // being looked up by uid.
        if (Binder.getCallingUid() == Process.myUid()) {
            return LoginChecker.isInstantApp(this.context);
        }
        if (!SdkCheck.supportsInstantApps()) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A calling uid with no package name is reported as not an instant app.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}

package com.belbera.customizechanger;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What a device does around the app that Robolectric 4.18.1 does not: the manifest's ContentProviders, a working
 *  network, screenshots. */
public final class Device {

    /** Creates each ContentProvider the manifest names (androidx.startup: WorkManager, ProcessLifecycle ...), on a
     *  phone whose active network reaches the internet (Robolectric's has no capabilities). */
    @SuppressWarnings("unchecked")
    public static void setUpProviders(Application app) throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            if (p.grantUriPermissions) { // a FileProvider checks its manifest entry's grant flag and paths
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(p.name)).create(p);
            } else {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority.split(";")[0]);
            }
        }
    }

    /** The app as the splash leaves it once the user has agreed to the privacy terms (at this start or an earlier
     *  one): providers and network set up, the consent stored, MWApplication.initialize run (SDKs, reports, API
     *  client). Screens that the start opens expect this. */
    public static void startAgreed(Application app) throws Exception {
        setUpProviders(app);
        MWSharedPrefs.getInstance(app).putBoolean2("k_uapy", true);
        MWSharedPrefs.getInstance(app).putBoolean2("k_iail", true);
        ((MWApplication) app).initialize();
    }

    /** Draws a window (an activity's or a dialog's; needs @GraphicsMode(NATIVE)) into target/screenshots/NAME.png. */
    public static File screenshot(Window window, String name) throws IOException {
        View decor = window.getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return out;
    }

    private Device() {}
}

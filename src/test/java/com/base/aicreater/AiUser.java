package com.base.aicreater;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.common.AccountManager;

import com.belbera.customizechanger.Device;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import contentserver.ContentServer;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The user of the AI tests: the app started once with the privacy terms accepted, signed in through the
 *  login screen and the Google sign-in stand-in. */
public final class AiUser {

    /** The app as after the privacy dialog's accept (SplashPresenter.setLoading). */
    public static MWApplication started() throws Exception {
        ContentServer.start();
        ContentServer.reset();
        MWApplication app = (MWApplication) RuntimeEnvironment.getApplication();
        Device.setUpProviders(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        MWSharedPrefs.getInstance(app).putBoolean2("k_iail", true);
        app.initialize();
        return app;
    }

    /** Signs in on the login screen: agree box ticked, Google, an e-mail typed in the sign-in screen. */
    public static void signIn(String email) {
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup()) {
            Activity activity = login.get();
            ((android.widget.CompoundButton) activity.findViewById(com.belbera.customizechanger.R.id.cb_agree)).setChecked(true);
            ((LinearLayout) activity.findViewById(com.belbera.customizechanger.R.id.ll_login_google)).performClick();
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            ActivityController<SignInHubActivity> hub = Robolectric.buildActivity(SignInHubActivity.class, asked).setup();
            LinearLayout form = (LinearLayout) ((android.view.ViewGroup) hub.get().findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) form.getChildAt(0)).setText(email);
            form.getChildAt(1).performClick();
            shadowOf(activity).receiveResult(asked, shadowOf(hub.get()).getResultCode(), shadowOf(hub.get()).getResultIntent());
            for (int i = 0; i < 100 && !AccountManager.isLoggedIn(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                sleep();
            }
            assertTrue("signed in", AccountManager.isLoggedIn());
        }
    }

    /** One suspending call of the app's own API service, waited for. */
    public static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.invoke(continuation));
    }

    /** A one-colour PNG of 40 x 40 as the form part "file" the upload takes. */
    public static MultipartBody.Part picture(int colour) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return MultipartBody.Part.createFormData("file", "face.png", RequestBody.create(out.toByteArray(), MediaType.get("image/png")));
    }

    public static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private AiUser() {}
}

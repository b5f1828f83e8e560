package com.base.aicreater;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.common.AccountManager;

import com.android.billingclient.api.PlayAccount;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.SubscriptionChecker;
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
import org.robolectric.android.controller.ActivityController;

/** The user of the AI tests: the app started once with the privacy terms accepted, signed in through the
 *  login screen and the Google sign-in stand-in. */
public final class AiUser {

    /** The app as after the privacy dialog's accept (SplashPresenter.setLoading). */
    public static MWApplication started() throws Exception {
        return AppStart.consented();
    }

    /** Signs in on the login screen: agree box ticked, Google, an e-mail typed in the sign-in screen. */
    public static void signIn(String email) {
        signIn(null, email);
    }

    /** Signs in on the login screen that OPEN started (null: the screen opened alone). */
    public static void signIn(Intent open, String email) {
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, open).setup()) {
            Activity activity = login.get();
            ((android.widget.CompoundButton) activity.findViewById(com.belbera.customizechanger.R.id.cb_agree)).setChecked(true);
            ((LinearLayout) activity.findViewById(com.belbera.customizechanger.R.id.ll_login_google)).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
            if (ask != null) { // else the sign-in stand-in still knows the account of an earlier sign-in
                shadowOf(activity).getNextStartedActivity(); // the same start, from the list of plain starts
                ActivityController<SignInHubActivity> hub = Robolectric.buildActivity(SignInHubActivity.class, ask.intent).setup();
                LinearLayout form = (LinearLayout) ((android.view.ViewGroup) hub.get().findViewById(android.R.id.content)).getChildAt(0);
                ((EditText) form.getChildAt(0)).setText(email);
                form.getChildAt(1).performClick();
                shadowOf(activity).receiveResult(ask.intent, shadowOf(hub.get()).getResultCode(), shadowOf(hub.get()).getResultIntent());
            }
            for (int i = 0; i < 100 && !AccountManager.isLoggedIn(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                sleep();
            }
            assertTrue("signed in", AccountManager.isLoggedIn());
        }
    }

    /** The Play account owns a subscription and the app's own check (as at the start) finds it, the server
     *  answering its receipt paid. */
    public static void subscribed(Activity activity) throws Exception {
        PlayAccount.owns("{\"orderId\":\"GPA.9\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-9\",\"purchaseState\":1}");
        ContentServer.setReceiptPaid(true);
        SubscriptionChecker.checkSubscription(activity, code -> kotlin.Unit.INSTANCE);
        for (int i = 0; i < 100 && !SubscriptionChecker.purchasing; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        assertTrue("subscribed", SubscriptionChecker.purchasing);
    }

    /** Waits (main looper and the app's threads) for the activity to start the screen cls; other starts are passed over. */
    public static Intent started(Activity from, Class<?> cls) {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                sleep();
            } else if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /** The picture-source sheet that is showing: its album choice is clicked. */
    public static void chooseAlbum() {
        for (int i = 0; i < 60; i++) {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof app.dialog.PicChannelDialog && d.isShowing()) {
                    d.findViewById(R.id.pic_album).performClick();
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        throw new AssertionError("no picture-source sheet");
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

    /** Lets the main loop and the background work run for STEPS turns of 100 ms. */
    public static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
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

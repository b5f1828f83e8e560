/*
 * Splash screen that switches to an immersive full-screen layout. It then goes straight to
 * onPrivacyAccepted when the boolean k_uapy is already true in preferences; otherwise it shows a
 * PrivacyDialog whose listener wraps the splash view. onPrivacyAccepted stores a boolean,
 * initialises the application and posts a delayed message, which the handler turns into
 * openMainActivity. onDestroy clears pending messages so that navigation cannot fire after the
 * activity is gone.
 */
package com.belbera.customizechanger.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import core.app.shared.base.BaseActivity;
import core.app.shared.prefs.PreferenceHelper;
import core.app.shared.splash.contract.SplashContract;
import core.app.shared.splash.listener.PrivacyListener;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.dialog.PrivacyDialog;
import com.belbera.customizechanger.main.MainActivity;
import com.belbera.customizechanger.splash.impl.SplashView;

/**
 * Description：splash page that asks for privacy consent before opening the main page
 */

public class SplashActivity extends BaseActivity<SplashView> implements SplashContract {

    /**
     * The callback ignores the message's contents, so every message delivered here opens the main
     * page.
     */
    public Handler handler = new Handler(msg -> {
        openMainActivity();
        return true;
    });

    @Override
    public void onInit(Bundle savedInstanceState) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(option);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Cutout mode exists only from Android P, so older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        if (PreferenceHelper.getInstance(SplashActivity.this).preferences.getBoolean("k_uapy", false)) {
            onPrivacyAccepted();
        } else {
            SplashView splashView = mvpView;
            // The dialog is built once and kept on the view, but its listener is replaced each
            // time before show.
            if (splashView.privacyDialog == null) {
                splashView.privacyDialog = new PrivacyDialog(splashView.context);
            }
            splashView.privacyDialog.listener = new PrivacyListener(splashView);
            splashView.privacyDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        mvpView.destroy();
        super.onDestroy();
    }

    /**
     * Description:
     * saves the flag, initializes the application and opens the main page after a short delay
     */
    @Override
    public void onPrivacyAccepted() {
        PreferenceHelper
                .getInstance(SplashActivity.this)
                .preferences.edit().putBoolean("k_iail", true).apply();
        ((MWApplication) MWApplication.instance).init();
        // The 2000 ms delay keeps the splash visible for two seconds before openMainActivity runs.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Description:open main page
     */

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }
}

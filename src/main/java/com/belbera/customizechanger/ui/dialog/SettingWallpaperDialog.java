/*
 * Bottom sheet that asks where to apply a wallpaper and reports the choice to a ProgressCallback.
 * The constructor makes the window fullscreen, and onCreate inflates the layout and binds it with
 * ButterKnife. Clicks then arrive at clickSetting or clickCancel, and each notifies the listener
 * before dismissing.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belbera.customizechanger.R;

import app.ads2.ProgressCallback;

public class SettingWallpaperDialog extends BottomSheetDialog {
    public SettingWallpaperDialog(Activity activity) {
        super(activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.popup_set_wallpaper);
        ButterKnife.bind(this);
    }

    /**
     * May be null; the click handlers then just dismiss.
     */
    public ProgressCallback listener;

    @OnClick({R.id.settingAll, R.id.settingDesktop, R.id.settingLockScreen})
    public void clickSetting(View view) {
        // 1: home screen, 2: lock screen, 3: both
        int type = 1;
        // Any id other than settingAll or settingLockScreen, settingDesktop included, keeps the
        // default of 1; for example, tapping settingLockScreen sends onProgress(2).
        switch (view.getId()) {
            case R.id.settingAll:
                type = 3;
                break;
            case R.id.settingLockScreen:
                type = 2;
                break;
        }
        if (this.listener != null) this.listener.onProgress(type);
        this.dismiss();
    }

    /**
     * The listener's cancel runs before dismiss, the same order clickSetting uses; the binding
     * class wires the cancel view to this method.
     */
    @OnClick()
    public void clickCancel(View view) {
        if (this.listener != null) this.listener.cancel();
        this.dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }
}

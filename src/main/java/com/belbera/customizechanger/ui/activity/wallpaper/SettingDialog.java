/*
 * Shows a two-option dialog whose layout is inflated in onCreate. Each option gets a
 * SettingClickListener with its own index, 0 for the adjust-image option and 1 for the other, so
 * one listener class handles both.
 */
package com.belbera.customizechanger.ui.activity.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import settingdialog.SettingClickListener;

public class SettingDialog extends Dialog {
    public final static int DEFAULT_MODE = 0;
    public AppCompatTextView firstOption;
    public AppCompatTextView secondOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_click_mode);
        firstOption = findViewById(R.id.tv_adjust_image_setting_option);
        secondOption = findViewById(R.id.tv_setting_option);
        firstOption.setOnClickListener(new SettingClickListener(this, 0));
        secondOption.setOnClickListener(new SettingClickListener(this, 1));
    }

    /**
     * Protected, so only this package or a subclass can create the dialog.
     */
    protected SettingDialog(Context context) {
        super(context);
    }
}

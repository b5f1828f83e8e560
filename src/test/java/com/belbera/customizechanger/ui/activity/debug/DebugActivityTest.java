package com.belbera.customizechanger.ui.activity.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.guide.AiGuideActivity;
import com.belbera.customizechanger.ui.activity.setting.SettingActivity;

import dialogs.InputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The debug screen (job 45): opened from the settings' test entry; its buttons open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theSettingsTestEntryOpensTheDebugScreenWhoseGuideButtonOpensTheAiGuide() {
        Application app = RuntimeEnvironment.getApplication();
        Activity setting = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        setting.findViewById(R.id.tv_test).performClick();
        Intent opened = shadowOf(setting).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), opened.getComponent().getClassName());

        Activity debug = Robolectric.buildActivity(DebugActivity.class, opened).setup().get();
        debug.findViewById(R.id.bt_ai_guide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AiGuideActivity.class.getName(), shadowOf(debug).getNextStartedActivity().getComponent().getClassName());

        MainLoop.tap(debug.findViewById(R.id.bt_apply)); // Open URL: its input dialog, then the page entered
        InputDialog url = (InputDialog) ShadowDialog.getLatestDialog();
        url.input.setText("https://app.example/");
        MainLoop.tap(url.confirmButton);
        Intent web = shadowOf(debug).getNextStartedActivity();
        assertEquals("https://app.example/", web.getStringExtra("url"));
    }
}

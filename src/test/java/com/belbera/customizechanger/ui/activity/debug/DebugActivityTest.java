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

import dialogs.InputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The debug screen, declared but shown by no row a user sees: started as its host would; its buttons open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theDebugScreenStartedByItsHostOpensTheAiGuideFromItsGuideButton() {
        Application app = RuntimeEnvironment.getApplication();
        Activity debug = Robolectric.buildActivity(DebugActivity.class, new Intent(app, DebugActivity.class)).setup().get();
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

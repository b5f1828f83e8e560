package com.belbera.customizechanger.ui.activity.customize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belbera.customizechanger.ui.activity.auto_wallpaper.AlneTixActivity;
import com.belbera.customizechanger.ui.fragment.customize.CustomizeFragment;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the customize hub opens from its intent; its cards lead to the auto-changer, frame and blur. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeJobTest {

    @Test
    public void autoChangeCardOpensTheAutoChanger() {
        CustomizeActivity activity = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        CustomizeFragment page = (CustomizeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CustomizeFragmentView view = page.fragmentView;
        view.autoChange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlneTixActivity.class.getName(), next.getComponent().getClassName());
    }
}

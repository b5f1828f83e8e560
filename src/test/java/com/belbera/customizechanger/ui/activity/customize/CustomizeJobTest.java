/*
 * Robolectric tests of the customize hub on phone-sized screens. CustomizeActivity hosts a
 * CustomizeFragment whose view exposes the hub's cards. Tapping a card starts another activity,
 * and each test builds that activity from the recorded Intent and checks its page. Native graphics
 * mode is on in both tests, so real pixels are drawn for the visibility check and the picker's
 * grid.
 */
package com.belbera.customizechanger.ui.activity.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.ui.activity.auto_wallpaper.AlneTixActivity;
import app.alnetix.AlneTixFragment;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.media.picker.ui.MediaPickerActivity;
import com.belbera.customizechanger.ui.fragment.customize.CustomizeFragment;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customize hub opens from its intent; its cards lead to the auto-changer, frame and blur. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeJobTest {

    /** On a phone, the hub's auto-change card opens the auto-changer, whose white title shows on its toolbar. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void autoChangeCardOpensTheAutoChanger() {
        // The hub needs no extras; it is built straight from its class.
        CustomizeActivity activity = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        // The hub's content is its first fragment, a CustomizeFragment.
        CustomizeFragment page = (CustomizeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CustomizeFragmentView view = page.fragmentView;
        MainLoop.tap(view.autoChange);
        // The tap's started Intent is recorded by the shadow and consumed here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlneTixActivity.class.getName(), next.getComponent().getClassName());
        // The auto-changer is built from that Intent, so it gets the extras the card set.
        AlneTixActivity changer = Robolectric.buildActivity(AlneTixActivity.class, next).setup().get();
        AlneTixFragmentView page2 = ((AlneTixFragment) changer.getSupportFragmentManager().getFragments().get(0)).fragmentView;
        // MainLoop.showsOnItsBackground is the check that the title can be seen against the
        // toolbar behind it.
        assertTrue("the auto-changer's white title shows", MainLoop.showsOnItsBackground(page2.mToolbar.titleView));
    }

    /** On a phone, the Blur card's picker: a picture ticked shows the bar whose button reads "Done" (was the unfilled "Done (%1$d)"). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pickerOfTheBlurCardReadsDone() throws Exception {
        // consented returns the Application, which is used below for the file directory and the
        // permission grant.
        android.app.Application app = com.belbera.customizechanger.AppStart.consented();
        com.belbera.customizechanger.DeviceAlbum.setUp();
        // One 300x500 picture is added to a "Camera" album under the app's external files
        // directory, so the picker has exactly one item.
        com.belbera.customizechanger.DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 500);
        // Without READ_MEDIA_IMAGES the picker would have no images to list.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // visible() attaches the hub to a window so its views are laid out before the tap.
        CustomizeActivity hub = Robolectric.buildActivity(CustomizeActivity.class).setup().visible().get();
        MainLoop.tap(((CustomizeFragment) hub.getSupportFragmentManager().getFragments().get(0)).fragmentView.blurred);
        // The Blur card starts MediaPickerActivity, and the started Intent is fetched here.
        Intent pick = com.base.aicreater.AiUser.started(hub, MediaPickerActivity.class);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(com.media.picker.R.id.recycler_view);
        // The grid fills asynchronously, and the first view holder must exist before its checkbox
        // can be tapped.
        MainLoop.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        MainLoop.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox));
        // Ticking one picture shows the selection bar with a count of 1.
        assertEquals("1 selected", picker.selectCountView.getText().toString());
        // The confirm button's text reads "Done".
        assertEquals("Done", picker.confirmButton.getText().toString());
    }
}

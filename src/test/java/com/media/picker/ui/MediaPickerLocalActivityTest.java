/*
 * Tests the local album picker as opened with images and video hidden and a count limit of 1000.
 * Before each test, a device album gets two pictures, and the launcher's intent, started from a
 * bare activity, builds MediaPickerLocalActivity. Setup waits until the grid holds both cells, and
 * the test code then reaches into those cells by adapter position. Every call of the result
 * callback appends one list to results, so tests check both how often it was called and what it
 * delivered. The tests cover confirming a tick, the cover on small pictures, recreation and back.
 */
package com.media.picker.ui;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mediapicker2.MediaPickerLauncher;

import com.belbera.customizechanger.DeviceAlbum;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** The album picker as the sticker upload opens it (MediaPickerLauncher, size limits on). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickerLocalActivityTest {
    /**
     * One entry per call of resultCallback, in call order; each entry is the list of picked media
     * from that call.
     */
    private final List<List<MediaInfo>> results = new ArrayList<>();
    private File photo;
    private File icon;
    private ActivityController<MediaPickerLocalActivity> controller;
    private MediaPickerLocalActivity picker;
    private RecyclerView grid;

    @Before
    public void openPicker() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        Application app = RuntimeEnvironment.getApplication();
        DeviceAlbum.setUp();
        // A 300x600 picture added first, so it lands at grid position 1 once the icon is added
        // after it.
        photo = DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 600);
        icon = DeviceAlbum.add(app.getExternalFilesDir(null), "Icons", 8, 8); // newest, so first in the grid
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
        builder.context = form;
        builder.showImage = false;
        builder.maxCount = 1000;
        builder.showVideo = false;
        builder.allowLocal = true;
        builder.resultCallback = list -> results.add(list);
        new MediaPickerLauncher(builder).launchWithProgress();
        Intent intent = shadowOf(form).getNextStartedActivity();
        controller = Robolectric.buildActivity(MediaPickerLocalActivity.class, intent).setup();
        picker = controller.get();
        grid = picker.pickerFragment.recyclerView;
        // Waits for both the item count and the view holder at position 1 to be laid out, because
        // cell() dereferences the view holder without a null check.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null);
    }

    /**
     * Throws a NullPointerException if the cell at this position has not been laid out.
     */
    private View cell(int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void tickedPictureGoesBackToTheCaller() {
        // Ticks the photo at position 1, not the icon at position 0.
        cell(1, R.id.checkbox).performClick();
        // One tick is enough to bring up the bottom bar that holds the confirm button.
        assertEquals(View.VISIBLE, picker.bottomBar.getVisibility());
        picker.findViewById(R.id.confirm).performClick();
        // Confirming calls the callback exactly once, with one item whose path is the photo's
        // absolute path, and closes the picker.
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).size());
        assertEquals(photo.getAbsolutePath(), results.get(0).get(0).path);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pictureUnderTheSizeLimitIsCovered() {
        // Precondition: the 8x8 icon file is below 100 * 1024 = 102400 bytes, so it falls under
        // the size rule the next lines check.
        assertTrue(icon.length() < 100 * 1024);
        // The cover view shows on the small icon at position 0 and is gone on the larger photo at
        // position 1.
        assertEquals(View.VISIBLE, cell(0, R.id.media_item_top).getVisibility());
        assertEquals(View.GONE, cell(1, R.id.media_item_top).getVisibility());
    }

    @Test
    public void turnedPhoneShowsOnePicker() {
        picker = controller.recreate().get();
        // Counts the MediaPickerFragment instances after recreation; exactly one means the rebuilt
        // activity did not add a second fragment on top of the restored one.
        long pickers = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MediaPickerFragment).count();
        assertEquals(1, pickers);
    }

    @Test
    public void backReturnsAnEmptyPick() {
        // Back without a tick still calls the callback once, with an empty list rather than none.
        picker.onBackPressed();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isEmpty());
    }
}
